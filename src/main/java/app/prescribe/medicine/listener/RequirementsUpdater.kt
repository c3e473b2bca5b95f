/*
 * Shows a picked taking requirement in the host layout's label and posts it as the
 * "prescriptionRequirements" field; the index is not used.
 */
package app.prescribe.medicine.listener

import uni.UNI9A88F00.ui.alviBex.doctor.prescribe.view.TCMPrescribingInfoLayout

class RequirementsUpdater(
        val host: TCMPrescribingInfoLayout
) : Function2<Int, String, Unit> {

    override fun invoke(index: Int, method: String) {
        host.viewBinding.tvTakingRequirements.text = method
        TCMPrescribingInfoLayout.postPrescriptionField(
                host, "prescriptionRequirements", method
        )
    }

}
