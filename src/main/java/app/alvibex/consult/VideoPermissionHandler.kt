package app.alvibex.consult

import app.net.ui.showToastDefault
import app.gallery.listener.GalleryAction

class VideoPermissionHandler(
    val callback: () -> Unit
): GalleryAction() {
    override fun onPermissionRefused() {
        showToastDefault("视频问诊需要访问相机,录音以及sd卡权限")
    }

    override fun openGallery() {
        callback.invoke()
    }
}
