/*
 * Opens a FrequencyDateDialog, then writes the picked frequency into the frequency label and
 * submits it to the view as the freqUnit option for this drug.
 */
package app.prescribe.medicine.listener

import android.view.View
import app.util.findActivity
import uni.UNI9A88F00.bean.Drugs
import uni.UNI9A88F00.dialog.FrequencyDateDialog
import uni.UNI9A88F00.ui.alviBex.doctor.prescribe.view.WesternMedicineView

class FrequencyDateClickListener(private val view:WesternMedicineView,private val drugs: Drugs) :
    Function1<View,Unit> {
    override fun invoke(p1: View) {
        // If the context has no activity, showSafely gets a null fragment manager.
        FrequencyDateDialog().apply {
            // Only the second callback argument is used, and the label is set before the option is
            // submitted.
            itemClickListener={ _, bean ->
                this@FrequencyDateClickListener.view.viewBinding.tvFrequencyDate.text=bean
                this@FrequencyDateClickListener.view.submitDrugOption(drugs,"freqUnit",bean)
            }
        }.showSafely(view.context.findActivity()?.supportFragmentManager)

    }
}
