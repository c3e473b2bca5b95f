package uni.UNI9A88F00.ui.me.dialog

import android.app.Activity
import android.widget.ImageView
import com.lxj.xpopup.core.PopupInfo
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import uni.UNI9A88F00.R

/** S14: the purchase popup that the charge plan screen opens shows its text on full lines and closes with its close button. */
@RunWith(RobolectricTestRunner::class)
class Contract2BuyDialogTest {

    @Test
    fun closeButtonDismissesThePopup() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // As ChargeTypeActivity opens it: back dismisses, a tap outside does not
        val dialog = Contract2BuyDialog(activity)
        dialog.popupInfo = PopupInfo().apply {
            isDismissOnTouchOutside = false
            isDismissOnBackPressed = true
        }
        dialog.show()
        ShadowLooper.idleMainLooper()
        assertTrue(dialog.isShow)
        // its content fills most of the window's width (its layout is match_parent)
        assertTrue(dialog.popupImplView.width > activity.window.decorView.width / 2)

        val close = activity.window.decorView.findViewById<ImageView>(R.id.iv_close)
        close.performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(dialog.isShow)
    }
}
