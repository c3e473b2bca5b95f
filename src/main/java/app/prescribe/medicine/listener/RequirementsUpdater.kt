package app.prescribe.medicine.listener

import uni.UNI9A88F00.ui.alviBex.doctor.prescribe.view.TCMPrescribingInfoLayout

class RequirementsUpdater(
        val host: EndTimeHolder
) : Function2<Int, String, Unit> {

    /**
     * Shows the picked text on the label and posts the same value under the
     * prescriptionRequirements field.
     */
    override fun invoke(index: Int, method: String) {
        host.view.viewBinding.tvTakingRequirements.text = method
        TCMPrescribingInfoLayout.postPrescriptionField(
                host.view, "prescriptionRequirements", method
        )
    }

}
