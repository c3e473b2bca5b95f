/*
 * Opens the image camera or the gallery picker through the selector helpers. Both pass a
 * CameraCompressOptions with its first flag set and the save path from getOutputPath for the
 * activity. Results go back through the caller's listener. The gallery variant also caps the
 * selection at maxSelect and loads its thumbnails with the shared Glide engine instance.
 */
package app.gallery.ext

import androidx.fragment.app.FragmentActivity
import app.common.GlideImageEngine
import app.gallery.selector.CameraCompressOptions
import app.gallery.selector.getOutputPath
import app.gallery.selector.openCameraActivity
import app.gallery.selector.openGalleryActivity
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

/**
 * 拍一张照片（压缩后保存到应用的输出目录）
 */
fun openCameraImage(activity: FragmentActivity, listener: OnResultCallbackListener<LocalMedia>) {
    activity.openCameraActivity(
        compressOptions = CameraCompressOptions(true, savePath = getOutputPath(activity)),
        listener = listener
    )
}

/**
 * 从相册选择至多 [maxSelect] 张图片（压缩后保存到应用的输出目录）
 */
fun openGalleryImage(activity: FragmentActivity, maxSelect: Int, listener: OnResultCallbackListener<LocalMedia>) {
    activity.openGalleryActivity(
        maxSelectNum = maxSelect,
        compressOptions = CameraCompressOptions(true, savePath = getOutputPath(activity)),
        imageEngine = GlideImageEngine.instance,
        listener = listener
    )
}
