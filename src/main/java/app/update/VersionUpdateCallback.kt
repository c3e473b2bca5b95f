/*
 * Permission callback for the version-update popup. When the download may start, it toasts, marks
 * the popup as downloading and starts UpdateDownloadService with the popup's updateData under
 * UPDATE_DATA. Without storage permission it only toasts.
 */
package app.update

import android.content.Intent
import app.net.callback.showToast
import boost.net.permission.PermissionCallback
import uni.UNI9A88F00.service.UpdateDownloadService
import uni.UNI9A88F00.ui.main.VersionUpdatePopup

class VersionUpdateCallback(private val popup: VersionUpdatePopup) : PermissionCallback() {
    override fun onStartDownload() {
        showToast("开始下载")
        popup.isDownloading = true
        val intent = Intent(popup.context, UpdateDownloadService::class.java)
        intent.putExtra("UPDATE_DATA", popup.updateData)
        popup.context.startService(intent)
    }

    override fun onNoSdCardPermission() {
        showToast("下载更新文件需要 SD 卡权限。")
    }
}
