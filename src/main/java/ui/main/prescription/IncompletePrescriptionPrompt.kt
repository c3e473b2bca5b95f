/*
 * Prompts the user about an unfinished video-consultation prescription, acting on the MainActivity
 * it holds. The confirm dialog offers two paths. Cancelling shows loading and closes the order
 * through the main view model's payApi. Confirming requests camera, audio and storage permissions,
 * then uses CameraPermissionCallback to start PrescriptionVideoActivity with the prescription's
 * rpId.
 */
package ui.main.prescription

import android.Manifest
import android.content.Intent
import app.gallery.listener.requestPermission
import app.util.launchRequest
import app.util.showConfirmDialog
import uni.UNI9A88F00.bean.PrescriptionInfo
import uni.UNI9A88F00.ui.main.MainActivity
import uni.UNI9A88F00.ui.alviBex.store.PrescriptionVideoActivity

internal class IncompletePrescriptionPrompt(private val activity: MainActivity) :
    Function1<PrescriptionInfo?, Unit> {
    override fun invoke(prescriptionInfo: PrescriptionInfo?) {
        // A null or already completed prescription needs no prompt, so no dialog is shown.
        if (prescriptionInfo == null || prescriptionInfo.isCompleted) return
        // Cancel deletes the unfinished prescription, confirm re-enters the video consultation
        activity.showConfirmDialog(
            content = "您还有视频问诊的订单没有完成，是否重新进入视频？",
            cancelButtonText = "取消",
            cancelBlock = {
                activity.apply {
                    showLoading()
                    val viewModel = mainViewModel
                    val params = hashMapOf<String, Any?>("rpId" to prescriptionInfo.rpId, "deletedFlag" to "1")
                    // ReturnUnitCallback discards the response, so only sending the close request
                    // matters here.
                    launchRequest(viewModel.payApi.closeOrder(params), onSuccess = ReturnUnitCallback)
                }
            },
            confirmButtonText = "进入视频",
            confirmBlock = {
                with(activity) {
                    // The start is wrapped in a lambda so the activity is launched only when
                    // CameraPermissionCallback reaches openGallery.
                    val openVideo = {
                        Intent(this, PrescriptionVideoActivity::class.java).apply {
                            putExtra("rp_id", prescriptionInfo.rpId)
                        }.run { startActivity(this) }
                    }
                    arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ).run {
                        requestPermission(activity, this, CameraPermissionCallback(openVideo))
                    }
                }
            },
            confirmAutoDismiss = false
        )
    }
}
