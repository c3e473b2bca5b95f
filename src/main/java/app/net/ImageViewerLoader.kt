/*
 * Image loader for the XPopup large-image viewer. It shows each image with Glide. When the viewer
 * asks for a file, it waits until Glide has downloaded the source and returns that file, or null
 * if the download throws.
 */
package app.net

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.lxj.xpopup.interfaces.XPopupImageLoader
import java.io.File

/**
 * 大图查看器的图片加载：Glide 按原图加载，取文件时从 Glide 的磁盘缓存下载。
 */
class ImageViewerLoader : XPopupImageLoader {

    override fun loadImage(position: Int, uri: Any, imageView: ImageView) {
        Glide.with(imageView).load(uri).into(imageView)
    }

    override fun getImageFile(context: Context, uri: Any): File? {
        return try {
            // submit().get() blocks the calling thread until Glide hands back the file; any
            // exception, including a failed download, is printed and turned into null.
            Glide.with(context).downloadOnly().load(uri).submit().get()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
