/*
 * Shows an audit text through showThrowableInfoPopup on CheckPrescriptionOrderActivity, finds it
 * by searching the window's views, taps 关闭 and checks the text has left the tree.
 */
package uni.UNI9A88F00.ui.alviBex.doctor.prescribe.popup

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uni.UNI9A88F00.ui.alviBex.doctor.CheckPrescriptionOrderActivity

/** D8 the full audit text: shown whole in a bottom popup, closed by its button. */
@RunWith(RobolectricTestRunner::class)
class ThrowableInfoPopupTest {

    /**
     * Depth-first, children in order; any TextView subclass such as a Button matches on exact
     * text, which is how the 关闭 button is found.
     */
    private fun find(view: View, text: String): TextView? = when (view) {
        is TextView -> view.takeIf { it.text.toString() == text }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun fullAuditTextIsShownAndClosed() {
        val activity = Robolectric.buildActivity(CheckPrescriptionOrderActivity::class.java).setup().get()
        val text = "阿莫西林胶囊：存在用药提醒；单次剂量超过上限2；患者对该药物过敏"
        activity.showThrowableInfoPopup(text)
        // Idling the main looper runs the posted show and dismiss steps before the tree is
        // searched.
        shadowOf(Looper.getMainLooper()).idle()

        val popup = activity.window.decorView
        val shown = find(popup, text)
        assertEquals(text, shown?.text?.toString())
        find(popup, "关闭")!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(find(activity.window.decorView, text) == null)
    }
}
