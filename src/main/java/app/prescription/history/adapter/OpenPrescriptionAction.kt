/*
 * Wraps a row's binding and prescription record as a no-argument function that, when invoked,
 * opens ElectronicPrescriptionActivity with a fixed title and the record's recordPic.
 */
package app.prescription.history.adapter

import uni.UNI9A88F00.bean.PrescriptionInfo
import uni.UNI9A88F00.databinding.ItemHistoryOfPrescriptionBinding
import uni.UNI9A88F00.ui.historyOfPrescription.ElectronicPrescriptionActivity

class OpenPrescriptionAction(
    val binding: ItemHistoryOfPrescriptionBinding,
    val item: PrescriptionInfo,
) : () -> Unit {
    /**
     * Builds a fresh intent on each call from the item captured at construction.
     */
    override fun invoke() {
        // 电子处方
        binding.tvBtn.context.run {
            startActivity(
                ElectronicPrescriptionActivity.createIntent(
                    binding.tvBtn.context,
                    "电子处方",
                    item.recordPic,
                )
            )
        }
    }
}
