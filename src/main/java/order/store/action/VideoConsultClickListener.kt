/*
 * Handles the submit click on the prescription editor: edit type 1 submits right away, while other
 * types first request camera, audio and storage permissions.
 */
package order.store.action

import android.view.View
import app.gallery.listener.GalleryAction
import app.gallery.listener.requestPermission
import app.net.ui.showToastDefault
import uni.UNI9A88F00.ui.alviBex.store.PrescriptionEditActivity

class VideoConsultClickListener(
    private val activity: PrescriptionEditActivity,
) : View.OnClickListener {

    override fun onClick(p1: View) {
        if (activity.editType == 1) {
            activity.submitPrescription()
        } else {
            // Submission happens only through GalleryAction's openGallery callback;
            // onPermissionRefused shows a toast and submits nothing, so the prescription stays
            // unsent until the permissions are handled.
            requestPermission(
                activity,
                arrayOf(
                    android.Manifest.permission.CAMERA,
                    android.Manifest.permission.RECORD_AUDIO,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                ),
                object : GalleryAction() {
                    override fun onPermissionRefused() {
                        showToastDefault("视频问诊需要访问相机,录音以及sd卡权限")
                    }

                    override fun openGallery() {
                        // Nothing opens a gallery here; this callback just submits the
                        // prescription, the same call made directly for edit type 1.
                        activity.submitPrescription()
                    }
                }
            )
        }
    }
}
