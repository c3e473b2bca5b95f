/*
 * Adapts the title and text tip callback to a single-button CommonUseDialog, shown on the fragment
 * manager of the activity that AppUtils.findActivity resolves from the row's tvBtn context.
 */
package app.prescription.history.adapter

import app.util.AppUtils
import uni.UNI9A88F00.databinding.ItemHistoryOfPrescriptionBinding
import uni.UNI9A88F00.dialog.CommonUseDialog

class TipDialogAction(
    val binding: ItemHistoryOfPrescriptionBinding,

) : (CharSequence, String?) -> Unit {

    override fun invoke(title: CharSequence, text: String?) {
        CommonUseDialog.Builder(
            title = title,
            content = text,
            singleButton = true
        )
            .show(AppUtils.findActivity(binding.tvBtn.context)?.supportFragmentManager)
    }
}
