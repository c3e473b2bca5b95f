package app.store.onduty.listener

import app.util.formatDate
import java.util.Date

internal class StartTimeChangeListener(private val holder: StartTimeHolder) : Function1<Date, Unit> {
    override fun invoke(date: Date) {
        holder.activity.bind
            .tvChoiceStartTime
            .text = date.time.formatDate("yyyy-MM-dd")
        holder.calendar.timeInMillis = date.time
        // Changing the start date always clears the shown end date, so an end must be picked
        // again.
        holder.activity.bind
            .tvChoiceEndTime
            .text = null
    }
}
