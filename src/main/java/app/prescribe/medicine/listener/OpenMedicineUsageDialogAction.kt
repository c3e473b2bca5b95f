/*
 * On click, opens a MedicineUsageDialog with usageType 2; a picked usage is shown in the TCMView's
 * usage label and submitted as the drug's "usageName" option.
 */
package app.prescribe.medicine.listener

import android.view.View
import app.util.AppUtils
import uni.UNI9A88F00.bean.Drugs
import uni.UNI9A88F00.dialog.MedicineUsageDialog
import uni.UNI9A88F00.ui.alviBex.doctor.prescribe.view.TCMView

/**
 * @param view 中医开药View
 * @param drugs 药品
 */
class OpenMedicineUsageDialogAction(
        val view: TCMView,
        val drugs: Drugs?
) : Function1<View, Unit> {

    override fun invoke(it: View) {
        val medicineUsageDialog = MedicineUsageDialog()
        medicineUsageDialog.usageType = 2
        medicineUsageDialog.setItemClick { _, value ->
            view.viewBinding.tvUsage.text = value
            view.submitDrugOption(drugs, "usageName", value)
        }
        // The fragment manager comes from the activity found through the view's context, and is
        // null if none is found.
        medicineUsageDialog.showSafely(AppUtils.findActivity(view.context)?.supportFragmentManager)
    }

}
