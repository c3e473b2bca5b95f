package app.main.update

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File

/**
 * Posted by UpdateDownloadService once the APK is written: hands it to the package installer
 * through the app's FileProvider.
 */
class DownloadCompleteRunnable(private val service: Context, private val apk: File) : Runnable {
    override fun run() {
        val uri = FileProvider.getUriForFile(service, "uni.UNI9A88F00.provider", apk)
        service.startActivity(Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, "application/vnd.android.package-archive")
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        })
    }
}
