/*
 * Opens a MedicineUsageDialog, then puts the chosen usage into the usage label and submits it to
 * the view as usageName for this drug.
 */
package app.prescribe.medicine.listener

import android.view.View
import app.util.findActivity
import uni.UNI9A88F00.bean.Drugs
import uni.UNI9A88F00.dialog.MedicineUsageDialog
import uni.UNI9A88F00.ui.alviBex.doctor.prescribe.view.WesternMedicineView

class MedicineUsageClickListener(private val view:WesternMedicineView,private val drugs: Drugs) :
    Function1<View,Unit>{
    override fun invoke(p1: View) {
        // If findActivity returns null, a null fragment manager goes to showSafely.
        MedicineUsageDialog().apply {
            // Set to 1 before the dialog is shown, so the dialog sees it when it opens.
            usageType=1
            // The first callback argument is ignored, and the label is updated before submitting.
            itemClick={ _, value ->
                this@MedicineUsageClickListener.view.viewBinding.tvUsage.text=value
                this@MedicineUsageClickListener.view.submitDrugOption(drugs,"usageName",value)
            }
        }.showSafely(view.context.findActivity()?.supportFragmentManager)
    }
}
