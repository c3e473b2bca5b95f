/*
 * Does the same camera launch as the activity task but is bound to a Fragment, with a listener
 * typed for nullable LocalMedia. openCameraFragment creates it and passes it to requestPermission,
 * and openGallery runs buildCameraModel then forResult.
 */
package app.gallery.selector

import androidx.fragment.app.Fragment
import app.gallery.listener.GalleryAction
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

class FragmentCameraTask(
    private val fragment: Fragment,
    private val chooseMode: Int,
    private val styleOptions: GalleryStyleOptions?,
    private val compressOptions: CameraCompressOptions?,
    private val cropOptions: CropOptions?,
    private val language: Int,
    private val requestedOrientation: Int,
    private val resultListener: OnResultCallbackListener<LocalMedia?>
) : GalleryAction() {
    override fun openGallery() {
        // PictureSelector is created from the fragment itself, not from its host activity.
        PictureSelector.create(fragment)
            .buildCameraModel(
                chooseMode,
                styleOptions, compressOptions, cropOptions, language, requestedOrientation
            )
            .forResult(resultListener)

    }
}
