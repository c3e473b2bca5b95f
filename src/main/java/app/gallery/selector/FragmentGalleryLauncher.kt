/*
 * Does the same as the activity launcher, but is hosted by a Fragment. Once permissions are
 * granted, openGallery builds a PictureSelector from this fragment with the stored settings and
 * delivers results to a callback typed for nullable LocalMedia.
 */
package app.gallery.selector

import androidx.fragment.app.Fragment
import app.gallery.listener.GalleryAction
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

/**
 * The callback type is OnResultCallbackListener<LocalMedia?>, not the activity launcher's non-null
 * LocalMedia.
 */
class FragmentGalleryLauncher(
    private val fragment: Fragment,
    private val imageEngine: ImageEngine,
    private val maxCount: Int,
    private val showCamera: Boolean,
    private val minCount: Int,
    private val maxVideoCount: Int,
    private val styleOptions: GalleryStyleOptions?,
    private val isPreviewEnabled: Boolean,
    private val compressOptions: CameraCompressOptions?,
    private val extraOptions: CropOptions?,
    private val isCropEnabled: Boolean,
    private val maxVideoSelectNum: Int,
    private val minVideoSelectNum: Int,
    private val resultCallback: OnResultCallbackListener<LocalMedia?>
) : GalleryAction() {
    override fun openGallery() {
        // Creating the selector from the fragment ties its result to this fragment, not to the
        // host activity.
        val pictureSelector = PictureSelector.create(fragment)
        // The argument order must match buildGalleryModel exactly, because several neighbouring
        // Int and Boolean parameters share a type.
        pictureSelector.buildGalleryModel(
            imageEngine,
            maxCount,
            showCamera,
            minCount,
            maxVideoCount,
            styleOptions,
            isPreviewEnabled,
            compressOptions,
            extraOptions,
            isCropEnabled,
            maxVideoSelectNum,
            minVideoSelectNum
        ).forResult(resultCallback)
    }
}
