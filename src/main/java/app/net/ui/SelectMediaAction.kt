/*
 * Turns a tap on a bottom-popup item into a camera or gallery request, choosing the mode from the
 * item's display text. Each branch opens the camera or gallery from the stored fragment. Each
 * branch also turns compression on and uses a save path from the application context. Results
 * always go to the given listener. The image and video limits apply only to the two gallery
 * branches.
 */
package app.net.ui

import androidx.fragment.app.Fragment
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import app.common.GlideImageEngine
import app.gallery.selector.CameraCompressOptions
import app.gallery.selector.getSavePath
import app.gallery.selector.openCameraFragment
import app.gallery.selector.openGalleryFragment
import uni.UNI9A88F00.BasicApp
import uni.UNI9A88F00.bean.PopBottomItem

class SelectMediaAction(
    private val fragment: Fragment,
    private val listener: OnResultCallbackListener<LocalMedia?>,
    private val maxSelectImageNum: Int,
    private val maxSelectVideoNum: Int,
) : (PopBottomItem, Int) -> Unit {
    override fun invoke(p1: PopBottomItem, p2: Int) {
        val engine  = GlideImageEngine
        // Matches the exact labels for take photo, record video, pick image and pick video; any
        // other text calls onCancel, so the listener still receives an outcome.
        when (p1.text) {
            "拍照" ->
                fragment.openCameraFragment(
                    compressOptions = CameraCompressOptions(true, savePath = getSavePath(BasicApp.sApp)),
                    result = listener
                )

            "录像" ->
                fragment.openCameraFragment(
                    PictureMimeType.ofVideo(),
                    compressOptions = CameraCompressOptions(true, savePath = getSavePath(BasicApp.sApp)),
                    result = listener
                )

            "从相册选择图片" ->
                fragment.openGalleryFragment(
                    PictureMimeType.ofImage(),
                    maxSelectNum = maxSelectImageNum,
                    compressOptions = CameraCompressOptions(true, savePath = getSavePath(BasicApp.sApp)),
                    imageEngine = engine,
                    result = listener)

            "从相册选择视频" ->
                fragment.openGalleryFragment(
                    PictureMimeType.ofVideo(),
                    maxSelectNum = maxSelectVideoNum,
                    compressOptions = CameraCompressOptions(true, savePath = getSavePath(BasicApp.sApp)),
                    imageEngine = engine,
                    result = listener
                )
            else -> listener.onCancel()
        }
    }
}
