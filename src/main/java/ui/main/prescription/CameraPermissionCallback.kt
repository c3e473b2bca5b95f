/*
 * Adapts a plain callback to GalleryAction: openGallery runs it, and onPermissionRefused shows a
 * toast about camera, audio and storage permissions.
 */
package ui.main.prescription

import app.gallery.listener.GalleryAction
import app.net.ui.showToastDefault

class CameraPermissionCallback(private val callback: () -> Unit):GalleryAction(){
    override fun onPermissionRefused(){
        "视频问诊需要访问相机,录音以及sd卡权限".showToastDefault()
    }

    override fun openGallery() {
        callback()
    }
}
