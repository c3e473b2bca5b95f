/*
 * Shows the dialog over a CheckPrescriptionOrderActivity, with UserSession.userInfo set in each
 * test and cleared afterwards. show sets the current consultType and the onChoiceSelected callback
 * before it shows the dialog, then idles the main looper so that the dialog's binding can be read.
 * The marked option's text is #1189FF and each other option's is #333333. Tapping an option moves
 * the mark, and tvBtn passes the marked type to the callback and dismisses the dialog. The title
 * the dialog asks with depends on the session user's operation.
 */
package uni.UNI9A88F00.ui.alviBex.doctor.dialog

import android.graphics.Color
import android.os.Looper
import app.alvibex.consult.ConsultType
import app.user.UserSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uni.UNI9A88F00.bean.UserInfo
import uni.UNI9A88F00.ui.alviBex.doctor.CheckPrescriptionOrderActivity

/** D1 the consult type picker of the order pool: the current type is marked, the tapped one is confirmed. */
@RunWith(RobolectricTestRunner::class)
class ChoicePrescriptionTypeDialogTest {

    /**
     * The pharmacist test copies this user and changes only operation.
     */
    private fun doctor() = UserInfo(
        "token-1", "1", null, null, null, null, null, null, "王明", "doctor", "p1", "王明", null, null,
        "D1001", null, 1, "13900000001", null, null, null, null
    )

    @After
    fun tearDown() {
        // The session is shared, so a user left in it by one test would reach the next.
        UserSession.userInfo = null
    }

    private fun show(type: ConsultType, onChosen: (ConsultType) -> Unit): ChoicePrescriptionTypeDialog {
        val host = Robolectric.buildActivity(CheckPrescriptionOrderActivity::class.java).setup().get()
        val dialog = ChoicePrescriptionTypeDialog()
        // Both are set before show, so the first display already marks this type.
        dialog.consultType = type
        dialog.onChoiceSelected = onChosen
        dialog.show(host.supportFragmentManager)
        // Showing a DialogFragment commits its transaction later; idling runs it, so the binding
        // exists when the test reads it.
        shadowOf(Looper.getMainLooper()).idle()
        return dialog
    }

    @Test
    fun currentTypeIsMarkedAndTheTappedOneConfirmed() {
        UserSession.userInfo = doctor()
        var chosen: ConsultType? = null
        val dialog = show(ConsultType.VIDEO) { chosen = it }
        val binding = dialog.binding
        assertEquals("请选择您要接诊的处方类型", binding.tvTitle.text.toString())
        assertEquals(Color.parseColor("#1189FF"), binding.tvVideo.currentTextColor)
        assertEquals(Color.parseColor("#333333"), binding.tvImage.currentTextColor)

        // Tapping another option takes the mark off VIDEO and puts it on this one.
        binding.layoutChoiceGraphicVideo.performClick()
        assertEquals(Color.parseColor("#1189FF"), binding.tvGraphicVideo.currentTextColor)
        assertEquals(Color.parseColor("#333333"), binding.tvVideo.currentTextColor)
        binding.tvBtn.performClick()
        // Idling lets the dismissal finish, so isAdded is false afterwards.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ConsultType.TEXT_AND_VIDEO, chosen)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun pharmacistIsAskedForTheReviewType() {
        // Only operation differs from the doctor above, so only the title's verb changes.
        UserSession.userInfo = doctor().copy(operation = "pharmacist")
        val dialog = show(ConsultType.IMAGE_AND_TEXT) { }
        assertEquals("请选择您要审核的处方类型", dialog.binding.tvTitle.text.toString())
    }
}
