/*
 * Shows the usage string picked in the dialog in the view and writes it to the drug's usageName
 * field.
 */
package app.alvibex.medicine

import uni.UNI9A88F00.ui.alviBex.doctor.prescribe.view.WesternMedicineView

class UsageTextCallback(
    private val action: MedicineUsageAction,
) : (Int, String) -> Unit {
    override fun invoke(index: Int, usage: String) {
        action.getView().viewBinding.tvUsage.text = usage
        WesternMedicineView.updateDrugField(action.getView(), action.getDrugs(), "usageName", usage)
    }
}
