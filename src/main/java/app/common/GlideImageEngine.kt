/*
 * Serves the picture selector's image requests through Glide: for each thumbnail, folder cover or
 * preview the selector asks for, it loads the url straight into the given ImageView.
 */
package app.common

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

/**
 * 相册选择器的图片加载，用 Glide。
 */
object GlideImageEngine : ImageEngine {

    /**
     * Returns the object itself, giving callers an instance accessor for the singleton.
     */
    val instance: GlideImageEngine get() = this

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    /**
     * Loads exactly as the three-argument overload does, into the plain imageView.
     */
    override fun loadImage(
        context: Context,
        url: String,
        imageView: ImageView,
        longImageView: SubsamplingScaleImageView?,
        callback: OnImageCompleteCallback?
    ) {
        Glide.with(context).load(url).into(imageView)
    }

    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
        // Folder covers are decoded as a Bitmap and then center-cropped; grid cells below are
        // center-cropped without forcing a bitmap.
        Glide.with(context).asBitmap().load(url).centerCrop().into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).centerCrop().into(imageView)
    }
}
