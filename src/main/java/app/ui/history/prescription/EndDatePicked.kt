/*
 * Callback that receives a picked Date and shows it in the owner's end-time text view, formatted
 * by AppUtils as year-month-day.
 */
package app.ui.history.prescription

import app.util.AppUtils
import java.util.Date
import kotlin.jvm.internal.Lambda
import uni.UNI9A88F00.ui.historyOfPrescription.ConditionQueryActivity as EndDateClickListener

internal class EndDatePicked(private val owner: EndDateClickListener) : Lambda<Unit>(1), Function1<Date, Unit> {
    override fun invoke(data: Date) {
        owner.binding.tvChoiceEndTime.text = AppUtils.formatDate(data.time, "yyyy-MM-dd")
    }
}
