/*
 * Opens a DrugsUnitDialog for the sale unit, then shows the chosen value in the count label and
 * submits it to the view as saleUnit for this drug.
 */
package app.prescribe.medicine.listener

import android.view.View
import app.util.findActivity
import uni.UNI9A88F00.bean.Drugs
import uni.UNI9A88F00.dialog.DrugsUnitDialog
import uni.UNI9A88F00.ui.alviBex.doctor.prescribe.view.WesternMedicineView

class SaleUnitClickListener(private val view:WesternMedicineView,private val drugs: Drugs) :
    Function1<View,Unit>{
    override fun invoke(p1: View) {
        // A context with no activity passes a null fragment manager to showSafely.
        DrugsUnitDialog().apply {
            // This listener sets 2, and DosageUnitClickListener sets 1 on the same dialog class.
            optionType=2
            // The first callback argument is ignored, and the label is written before submitting.
            itemClickListener={ _, value ->
                this@SaleUnitClickListener.view.viewBinding.tvCount.text=value
                this@SaleUnitClickListener.view.submitDrugOption(drugs,"saleUnit",value)
            }
        }.showSafely(view.context.findActivity()?.supportFragmentManager)
    }
}
