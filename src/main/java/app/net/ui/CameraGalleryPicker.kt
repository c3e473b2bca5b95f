/*
 * Turns a tap on a bottom popup item into a camera or gallery request for photos or videos, chosen
 * by the item's label text. Every result or cancellation is reported to the one shared listener.
 * Instances are passed wherever a (PopBottomItem, Int) -> Unit callback is expected.
 */
package app.net.ui

import androidx.fragment.app.FragmentActivity
import app.common.GlideImageEngine
import app.gallery.ext.openCameraImage
import app.gallery.ext.openGalleryImage
import app.gallery.selector.CameraCompressOptions
import app.gallery.selector.getOutputPath
import app.gallery.selector.openCameraActivity
import app.gallery.selector.openGalleryActivity
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import uni.UNI9A88F00.BasicApp
import uni.UNI9A88F00.bean.PopBottomItem

class CameraGalleryPicker(
    private val activity: FragmentActivity,
    private val listener: OnResultCallbackListener<LocalMedia>,
    private val maxSelectImageNum: Int,
    private val maxSelectVideoNum: Int,
) : (PopBottomItem, Int) -> Unit {
    override fun invoke(item: PopBottomItem, index: Int) {
        // Dispatch is by exact label text, not by index, so these strings must match the popup
        // items word for word (take photo, record video, pick image from album, pick video from
        // album). The index is ignored, and any other label calls onCancel so the caller still
        // gets an answer.
        when (item.text) {
            "拍照" -> {
                openCameraImage(activity, listener)
            }
            "录像" -> {
                // Both video paths build the same CameraCompressOptions, with the save path
                // resolved from the application context.
                activity.openCameraActivity(
                    PictureMimeType.ofVideo(),
                    compressOptions = CameraCompressOptions(true, savePath = getOutputPath(BasicApp.sApp)),
                    listener = listener
                )
            }
            "从相册选择图片" -> {
                openGalleryImage(activity, maxSelectImageNum, listener)
            }
            "从相册选择视频" -> {
                activity.openGalleryActivity(
                    PictureMimeType.ofVideo(),
                    maxSelectNum = maxSelectVideoNum,
                    compressOptions = CameraCompressOptions(true, savePath = getOutputPath(BasicApp.sApp)),
                    imageEngine = GlideImageEngine.instance,
                    listener = listener
                )
            }
            else -> listener.onCancel()
        }
    }
}
