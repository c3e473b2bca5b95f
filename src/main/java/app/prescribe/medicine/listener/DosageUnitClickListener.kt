/*
 * Opens a DrugsUnitDialog for the per-dose unit, then shows the chosen value in the dose unit
 * label and submits it to the view as dosaUnit.
 */
package app.prescribe.medicine.listener

import android.view.View
import app.util.findActivity
import uni.UNI9A88F00.bean.Drugs
import uni.UNI9A88F00.dialog.DrugsUnitDialog
import uni.UNI9A88F00.ui.alviBex.doctor.prescribe.view.WesternMedicineView

class DosageUnitClickListener(private val view:WesternMedicineView,private val drugs: Drugs) :
    Function1<View,Unit>{
    override fun invoke(p1: View) {
        // If findActivity finds no activity, showSafely receives a null fragment manager.
        DrugsUnitDialog().apply {
            // This listener sets 1, and SaleUnitClickListener sets 2 on the same dialog class.
            optionType=1
            // The first callback argument is ignored.
            itemClickListener={ _, value ->
                this@DosageUnitClickListener.view.viewBinding.tvDosage.text=value
                this@DosageUnitClickListener.view.submitDrugOption(drugs,"dosaUnit",value)
            }
        }.showSafely(view.context.findActivity()?.supportFragmentManager)
    }
}
