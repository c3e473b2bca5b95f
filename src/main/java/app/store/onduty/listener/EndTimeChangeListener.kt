package app.store.onduty.listener

import app.util.formatDate
import java.util.Date

internal class EndTimeChangeListener(private val holder:EndTimeHolder) : Function1<Date,Unit> {
    override fun invoke(date: Date) {
        holder.activity.bind
            .tvChoiceEndTime
            .text = date.time.formatDate("yyyy-MM-dd")
        // The adapter gets raw epoch milliseconds as a string, not the yyyy-MM-dd text.
        holder.activity.adapter.setEndTime(date.time.toString())
    }
}
