/*
 * Launches the picture library's camera from a FragmentActivity using settings captured at
 * construction. openGallery feeds them through buildCameraModel and registers resultListener with
 * forResult. openCameraActivity creates instances and hands them to requestPermission.
 */
package app.gallery.selector

import androidx.fragment.app.FragmentActivity
import app.gallery.listener.GalleryAction
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

class ActivityCameraTask(
    private val activity: FragmentActivity,
    private val chooseMode: Int,
    private val styleOptions: GalleryStyleOptions?,
    private val compressOptions: CameraCompressOptions?,
    private val cropOptions: CropOptions?,
    private val language: Int,
    private val requestedOrientation: Int,
    private val resultListener: OnResultCallbackListener<LocalMedia>
) : GalleryAction() {
    override fun openGallery() {
        // Each call builds a fresh selection model, so repeated calls reuse the same options and
        // listener.
        PictureSelector.create(activity)
            .buildCameraModel(
                chooseMode,
                styleOptions, compressOptions, cropOptions, language, requestedOrientation
            )
            .forResult(resultListener)
    }
}
