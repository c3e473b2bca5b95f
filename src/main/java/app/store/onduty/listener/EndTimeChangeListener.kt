/*
 * When called with a chosen date, writes it as a year-month-day string into the end-time text view
 * of the filter screen.
 */
package app.store.onduty.listener

import app.util.formatDate
import java.util.Date
import uni.UNI9A88F00.ui.me.store.onDutyPlan.ScreenOnDutyPlanActivity

internal class EndTimeChangeListener(private val activity: ScreenOnDutyPlanActivity) : Function1<Date,Unit> {
    override fun invoke(date: Date) {
        activity.bind
            .tvChoiceEndTime
            .text = date.time.formatDate("yyyy-MM-dd")
    }
}
