/*
 * Shows InputPhoneDialog on a bare AppCompatActivity and records every number its listener
 * receives. A ten-digit entry must leave the list empty and the dialog still showing. An
 * eleven-digit entry must reach the listener once and dismiss the dialog. The main looper is idled
 * after each step because showing and dismissing the fragment are posted, not immediate.
 */
package uni.UNI9A88F00.ui.login.dialog

import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uni.UNI9A88F00.R

/** C7/C8: the phone number asked before cancelling the e-signature or resetting its PIN. */
@RunWith(RobolectricTestRunner::class)
class InputPhoneDialogTest {

    @Test
    fun onlyAnElevenDigitNumberIsHandedOn() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = InputPhoneDialog()
        val numbers = ArrayList<String>()
        dialog.setPhoneListener(object : InputPhoneDialog.OnPhoneSubmitListener {
            override fun onPhoneSubmitted(phone: String) { numbers.add(phone) }
        })
        dialog.showSafely(activity.supportFragmentManager)
        // Without this idle the fragment transaction has not run, and requireView below would
        // throw.
        shadowOf(Looper.getMainLooper()).idle()
        val view = dialog.requireView()
        val edit = view.findViewById<EditText>(R.id.edit)
        val ok = view.findViewById<TextView>(R.id.tvRightBtn)

        edit.setText("1390000000")
        ok.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(numbers.isEmpty())
        assertTrue(dialog.isAdded)

        edit.setText("13900000001")
        ok.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("13900000001"), numbers)
        assertFalse(dialog.isAdded)
    }
}
