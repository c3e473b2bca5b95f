/*
 * Callback for a picked start date: shows it in the start-time view, stores it in the owner's
 * calendar and clears the end-time view.
 */
package app.ui.history.prescription

import app.util.AppUtils
import java.util.Date
import kotlin.jvm.internal.Lambda
import uni.UNI9A88F00.ui.historyOfPrescription.ConditionQueryActivity as StartDateClickListener

internal class StartDatePicked(private val owner: StartDateClickListener) : Lambda<Unit>(1), Function1<Date, Unit> {
    override fun invoke(data: Date) {
        owner.binding.tvChoiceStartTime.text = AppUtils.formatDate(data.time, "yyyy-MM-dd")
        owner.calendar.timeInMillis = data.time
        owner.binding.tvChoiceEndTime.text = null
    }
}
