/*
 * Handles a picked start date by showing it in the start-time view, storing it in the activity's
 * calendar, and clearing the end-time view.
 */
package app.store.onduty.listener

import app.util.formatDate
import java.util.Date
import uni.UNI9A88F00.ui.me.store.onDutyPlan.ScreenOnDutyPlanActivity

internal class StartTimeChangeListener(private val activity: ScreenOnDutyPlanActivity) : Function1<Date, Unit> {
    override fun invoke(date: Date) {
        activity.bind
            .tvChoiceStartTime
            .text = date.time.formatDate("yyyy-MM-dd")
        activity.calendar.timeInMillis = date.time
        // Any end date chosen earlier is cleared each time the start date changes.
        activity.bind
            .tvChoiceEndTime
            .text = null
    }
}
