/*
 * Resolves a writable cache directory for the app and converts file paths to shareable Uris. On
 * Android 10 and later, getRecordDirectory uses getFileUri to test whether the directory exists,
 * so the provider's configured paths must cover that directory.
 */
package util.storage

import android.content.ContentResolver
import android.content.Context
import android.content.res.AssetFileDescriptor
import android.net.Uri
import android.os.Build
import android.os.Environment
import androidx.core.content.FileProvider
import java.io.File
import java.io.IOException
import uni.UNI9A88F00.BasicApp

object FileHelper {

    fun getRecordDirectory(context: Context, folderName: String = "syc_data_caches"): String {
        // The app-specific external files directory is preferred. If the system returns null, a
        // folder of the same name under the external storage root is used instead.
        val destDir =
            context.getExternalFilesDir(folderName) ?: File(
                Environment.getExternalStorageDirectory().absolutePath + "/" + folderName + "/"
            )
        var exists: Boolean
        if (Build.VERSION.SDK_INT < 29) {
            exists = destDir.exists()
        } else {
            val contentResolver: ContentResolver = context.contentResolver
            // 先判断是否已经存在
            var parcelFileDescriptor: AssetFileDescriptor? = null
            // From API 29, existence is tested by opening the folder's content Uri for reading. A
            // null descriptor or any exception counts as missing.
            exists = try {
                // Android Q 版本 使用 适配的uri 来判断是否 存在
                parcelFileDescriptor =
                    contentResolver.openAssetFileDescriptor(getFileUri(destDir.absolutePath), "r")
                if (parcelFileDescriptor == null) {
                    false
                } else {
                    parcelFileDescriptor.close()
                    true
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                false
            } finally {
                try {
                    parcelFileDescriptor?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
        if (!exists) {
            destDir.mkdirs()
        }
        // This second check uses File.exists, so the folder is created whenever it is absent on
        // disk, whatever the Uri test said. The path is returned even if mkdirs fails.
        if (!destDir.exists()) {
            destDir.mkdirs()
        }
        return destDir.absolutePath
    }

    fun getFileUri(imageName: String): Uri {
        // From Android N a FileProvider content Uri is returned, whose authority must match the
        // manifest's provider; imageName is taken as a full path. Older versions get a plain file
        // Uri.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(
                BasicApp.sApp,
                "uni.UNI9A88F00.provider",
                File(imageName)
            )
        }
        return Uri.fromFile(File(imageName))
    }
}
