/*
 * Builds the on-duty plan filter screen directly from an intent that may carry a
 * ScreenOnDutyPlanBody under the body extra, then checks how the form shows that body, what it
 * returns, and how reset and a picked start date change it. The first test edits fields and reads
 * the recorded result intent. The second feeds a date straight into StartTimeChangeListener and
 * then resets the form.
 */
package uni.UNI9A88F00.ui.me.store.onDutyPlan

import android.app.Activity
import android.content.Intent
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uni.UNI9A88F00.R
import uni.UNI9A88F00.bean.ScreenOnDutyPlanBody
import java.util.Calendar

/** S17: the on-duty plan filter opens with the current filter, returns the edited one, and resets. */
@RunWith(RobolectricTestRunner::class)
class ScreenOnDutyPlanActivityTest {

    private fun start(body: ScreenOnDutyPlanBody?) = Robolectric.buildActivity(
        ScreenOnDutyPlanActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), ScreenOnDutyPlanActivity::class.java).apply {
            // A null body leaves the body extra off the intent entirely.
            if (body != null) putExtra("body", body)
        }
    ).setup().get()

    @Test
    fun returnsTheEditedFilterUnderBody() {
        val activity = start(ScreenOnDutyPlanBody(startTime = "2026-12-01", name = "李芳", groupName = "A"))
        assertEquals("李芳", activity.findViewById<EditText>(R.id.et_name).text.toString())
        assertEquals("2026-12-01", activity.findViewById<TextView>(R.id.tv_choice_start_time).text.toString())

        activity.findViewById<EditText>(R.id.et_store_name).setText("康宁")
        activity.findViewById<EditText>(R.id.et_group).setText("B")
        // Clicking btn sets RESULT_OK with the edited body and finishes the screen, and
        // Robolectric records that result on the shadow instead of delivering it.
        activity.findViewById<Button>(R.id.btn).performClick()

        val result = shadowOf(activity).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
        val body = result.getSerializableExtra("body") as ScreenOnDutyPlanBody
        // Fields the test left alone keep their values from the start body, and endTime, which was
        // never given, comes back as an empty string.
        assertEquals("李芳", body.name)
        assertEquals("B", body.groupName)
        assertEquals("康宁", body.storeName)
        assertEquals("2026-12-01", body.startTime)
        assertEquals("", body.endTime)
    }

    @Test
    fun resetClearsTheFormAndAPickedStartClearsTheEnd() {
        val activity = start(ScreenOnDutyPlanBody(startTime = "2026-12-01", endTime = "2026-12-31", name = "李芳"))
        val end = activity.findViewById<TextView>(R.id.tv_choice_end_time)
        assertEquals("2026-12-31", end.text.toString())

        // A start date picked later is the end picker's lower bound, and the shown end is cleared
        val picked = Calendar.getInstance().apply { set(2027, 0, 5) }
        // The listener is called with a Date instead of driving the picker dialog. Here set(2027,
        // 0, 5) is 5 January 2027, because Calendar months count from 0, so the start text reads
        // 2027-01-05, the end text is cleared, and the activity's calendar holds the same instant.
        app.store.onduty.listener.StartTimeChangeListener(activity).invoke(picked.time)
        assertEquals("2027-01-05", activity.findViewById<TextView>(R.id.tv_choice_start_time).text.toString())
        assertEquals("", end.text.toString())
        assertEquals(picked.timeInMillis, activity.calendar.timeInMillis)

        activity.findViewById<Button>(R.id.btn_reset).performClick()
        assertEquals("", activity.findViewById<EditText>(R.id.et_name).text.toString())
        assertEquals("", activity.findViewById<TextView>(R.id.tv_choice_start_time).text.toString())
    }
}
