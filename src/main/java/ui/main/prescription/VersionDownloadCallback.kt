/*
 * Permission callback for the update popup. On refusal it shows a storage-permission toast.
 * Otherwise it sets the popup's dismissState and starts UpdateDownloadService with the popup's
 * versionUpdate under UPDATE_DATA.
 */
package ui.main.prescription

import android.content.Intent
import app.gallery.listener.GalleryAction
import app.net.ui.showToastDefault
import uni.UNI9A88F00.service.UpdateDownloadService
import uni.UNI9A88F00.ui.main.VersionUpdatePopup

class VersionDownloadCallback(private val popup:VersionUpdatePopup):GalleryAction(){
    override fun onPermissionRefused(){
        "下载更新文件需要 SD 卡权限。".showToastDefault()
    }

    override fun openGallery() {
        "开始下载".showToastDefault()
        popup.dismissState = true
        popup.context.startService(Intent(popup.context, UpdateDownloadService::class.java).apply { putExtra("UPDATE_DATA", popup.versionUpdate) })
    }
}
