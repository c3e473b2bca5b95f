package lib.common.util.image

import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.os.Environment
import uni.UNI9A88F00.BasicApp
import java.io.File
import java.io.FileOutputStream

/**
 * Writes pictures into the shared Pictures folder and has the media scanner index them, so the
 * album shows them.
 */
object ImageSaver {
    fun saveToAlbum(bitmap: Bitmap, format: Bitmap.CompressFormat): File {
        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        dir.mkdirs()
        val suffix = if (format == Bitmap.CompressFormat.PNG) "png" else "jpg"
        val file = File(dir, "IMG_${System.currentTimeMillis()}.$suffix")
        FileOutputStream(file).use { bitmap.compress(format, 100, it) }
        MediaScannerConnection.scanFile(BasicApp.getApp(), arrayOf(file.absolutePath), null, null)
        return file
    }
}
