/*
 * Shows a picked taking method in the host layout's label and posts it as the "prescriptionTaking"
 * field; the index is not used.
 */
package app.prescribe.medicine.listener

import uni.UNI9A88F00.ui.alviBex.doctor.prescribe.view.TCMPrescribingInfoLayout

class TakingMethodUpdater(
        val host: TCMPrescribingInfoLayout
) : Function2<Int, String, Unit> {

    override fun invoke(index: Int, method: String) {
        host.viewBinding.tvTakingMethod.text = method
        TCMPrescribingInfoLayout.postPrescriptionField(
                host, "prescriptionTaking", method
        )
    }

}
