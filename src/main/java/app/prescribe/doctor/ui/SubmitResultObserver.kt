package app.prescribe.doctor.ui

import androidx.lifecycle.Observer
import app.net.ui.showToastDefault
import uni.UNI9A88F00.bean.ApiResponse
import uni.UNI9A88F00.bean.PrescriptionInfo

/**
 * Context: AcceptOrderActivity
 * Result of submitting the prescription for audit: on success the preview is loaded, otherwise the
 * loading ends with the server's message.
 */
class SubmitResultObserver(
    private val listener: PrescribeSubmitListener,
    private val loadPrescription: LoadPrescriptionLambda
) : Observer<ApiResponse<PrescriptionInfo>> {

    override fun onChanged(value: ApiResponse<PrescriptionInfo>) {
        if (value.isSuccessful) {
            loadPrescription()
        } else {
            listener.holder.dismissLoading()
            showToastDefault(value.msg)
        }
    }
}
