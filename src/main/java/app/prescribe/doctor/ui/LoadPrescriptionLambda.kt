/*
 * Requests the preview pictures for the view model's current rpId. When the response arrives, it
 * ends the loading popup. On success it opens PreviewPrescriptionActivity with the rpId as "id"
 * and the response data as "PreviewPicturesBean", for request code 113; otherwise it toasts the
 * server's message. This code never shows the loading popup itself; the popup it dismisses must
 * already be showing.
 */
package app.prescribe.doctor.ui

import android.content.Intent
import app.net.ui.showToastDefault
import uni.UNI9A88F00.ui.alviBex.doctor.prescribe.PreviewPrescriptionActivity

/**
 * Context: AcceptOrderActivity
 * Loads the prescription picture and opens PreviewPrescriptionActivity with it (request 113).
 */
class LoadPrescriptionLambda(
    private val listener: PrescribeSubmitListener
) : () -> Unit {

    override fun invoke() {
        val activity = listener.holder
        val viewModel = activity.viewModel
        // Observed with the activity as lifecycle owner, so the callback stops once the screen is
        // destroyed, and any later value from the same LiveData runs it again.
        viewModel.repository.previewPictures(hashMapOf<String, Any?>("rpId" to viewModel.rpId)).observe(activity) {
            activity.dismissLoading()
            if (it.isSuccessful) {
                val intent = Intent(activity, PreviewPrescriptionActivity::class.java)
                intent.putExtra("id", viewModel.rpId)
                intent.putExtra("PreviewPicturesBean", it.data)
                activity.startActivityForResult(intent, 113)
            } else {
                showToastDefault(it.msg)
            }
        }
    }
}
