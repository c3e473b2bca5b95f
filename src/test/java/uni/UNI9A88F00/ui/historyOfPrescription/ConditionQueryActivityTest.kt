/*
 * Starts ConditionQueryActivity with a name and a status code, as a caller would, then changes the
 * name, the status and the start date and checks the result the filter hands back. The incoming
 * state "8" must be shown as 审核通过. The picked label must come back as its code through
 * app.common.PrescriptionStatuses.
 */
package uni.UNI9A88F00.ui.historyOfPrescription

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.Screens
import uni.UNI9A88F00.R

/** C20 the history filter. */
@RunWith(RobolectricTestRunner::class)
class ConditionQueryActivityTest {

    @Test
    fun filterComesBackWithTheStatusCodeOfTheLabelPicked() {
        val intent = Intent().putExtra("name", "张").putExtra("state", "8")
        val activity = Robolectric.buildActivity(ConditionQueryActivity::class.java, intent).setup().get()
        assertEquals("审核通过", activity.findViewById<TextView>(R.id.tvChoiceState).text.toString())
        activity.findViewById<EditText>(R.id.etName).setText("李")
        // the wheel's first status, confirmed without turning it, is the label
        activity.findViewById<android.view.View>(R.id.tvChoiceState).performClick()
        // Lets the status picker appear before its 确定 is looked up.
        Screens.idle()
        assertTrue(Screens.click("确定"))
        // The screen shows the key of the first status entry, and the result below must carry that
        // entry's value, so the label and the code stay in step.
        assertEquals(app.common.PrescriptionStatuses[0].key, activity.findViewById<TextView>(R.id.tvChoiceState).text.toString())

        // a new start date clears the end date (its picker starts at the start date)
        activity.findViewById<android.view.View>(R.id.tvChoiceStartTime).performClick()
        Screens.idle()
        assertTrue(Screens.click("确定"))
        // The start field is then set directly, so the returned startTime is a known value; the
        // end field stays empty after the start pick.
        activity.findViewById<TextView>(R.id.tvChoiceStartTime).text = "2024-01-01"
        // btn finishes with RESULT_OK and the extras name, state, startTime and endTime.
        activity.findViewById<android.view.View>(R.id.btn).performClick()

        val result = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        assertEquals("李", result.resultIntent.getStringExtra("name"))
        assertEquals(app.common.PrescriptionStatuses[0].value, result.resultIntent.getStringExtra("state"))
        assertEquals("2024-01-01", result.resultIntent.getStringExtra("startTime"))
        assertEquals("", result.resultIntent.getStringExtra("endTime"))
    }
}
