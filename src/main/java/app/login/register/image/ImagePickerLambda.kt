/*
 * Image source choice handler: by item text it opens the camera or the gallery (argument 1),
 * passing the view's result callback to either.
 */
package app.login.register.image

import androidx.fragment.app.FragmentActivity
import app.gallery.ext.openCameraImage
import app.gallery.ext.openGalleryImage
import java.util.Objects
import uni.UNI9A88F00.bean.PopBottomItem
import uni.UNI9A88F00.ui.login.register.view.AuthImageView

/**
 * 图像选择器的回调
 * @param view [AuthImageView]
 * @param activity [FragmentActivity]
 */
class ImagePickerLambda(
    private val view: AuthImageView,
    private val activity: FragmentActivity
) : (PopBottomItem, Int) -> Unit {
    override fun invoke(item: PopBottomItem, position: Int) {
        // Matching is by exact text; any other label opens nothing and only checks that the
        // callback is not null.
        when(item.text) {
            "拍照" -> openCameraImage(activity,view.resultCallback)
            "从相册选择图片" -> openGalleryImage(activity,1,view.resultCallback)
            else -> Objects.requireNonNull(view.resultCallback)
        }
    }
}
