package app.gallery.selector

import android.content.Context
import android.os.Environment

/**
 * 拍照与压缩图片的保存目录（应用自己的图片目录，无外部存储时用内部目录）
 */
fun getOutputPath(context: Context): String {
    val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir
    dir.mkdirs()
    return dir.absolutePath
}

/** The same directory, under the name the web page's file chooser uses. */
fun getSavePath(context: Context) = getOutputPath(context)
