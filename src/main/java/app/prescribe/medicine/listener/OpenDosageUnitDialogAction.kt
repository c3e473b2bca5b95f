/*
 * On click, opens a DrugsUnitDialog with optionType 1; a picked unit is shown in the TCMView and
 * submitted as the drug's "dosaUnit" option.
 */
package app.prescribe.medicine.listener

import android.view.View
import app.util.AppUtils
import uni.UNI9A88F00.bean.Drugs
import uni.UNI9A88F00.dialog.DrugsUnitDialog
import uni.UNI9A88F00.ui.alviBex.doctor.prescribe.view.TCMView

/**
 * @param view 中医开药View
 * @param drugs 药品
 */
class OpenDosageUnitDialogAction(
        val view: TCMView,
        val drugs: Drugs?
) : Function1<View, Unit> {

    override fun invoke(it: View) {
        val dialog = DrugsUnitDialog()
        dialog.optionType = 1
        dialog.setItemClickListener { _, value ->
            view.viewBinding.tvDosageUnit.text = value
            view.submitDrugOption(drugs, "dosaUnit", value)
        }
        dialog.showSafely(AppUtils.findActivity(view.context)?.supportFragmentManager)
    }

}
