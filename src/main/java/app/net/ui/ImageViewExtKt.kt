/*
 * Builds and starts Glide loads into an ImageView. loadImage gathers caching, shape, video-frame,
 * placeholder and size options into one RequestOptions, then picks a target: the view itself, or a
 * CustomTarget from createImageTarget sized from the dp arguments or at original size. Every path
 * writes to the view only while it has a parent, so a detached view is left untouched.
 */
package app.net.ui

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.util.dpToPx
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.VideoDecoder
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import uni.UNI9A88F00.R

// Target that only touches the ImageView while it is still attached to a parent
internal fun <T : Any> ImageView.createImageTarget(width: Int, height: Int): CustomTarget<T> {
    // The dp sizes become the target's pixel size, which Glide uses when decoding; a resource of a
    // type not matched below is dropped.
    return object: CustomTarget<T>(dpToPx(width), dpToPx(height)) {
        override fun onResourceReady(resource: T, transition: Transition<in T>?) {
            val parent = parent
            if (parent != null) {
                when (resource) {
                    is Drawable -> {
                        setImageDrawable(resource)
                    }
                    is Bitmap -> {
                        setImageBitmap(resource)
                    }
                    is GifDrawable -> {
                        setImageDrawable(resource)
                    }
                }
            }
        }

        /**
         * Failure, start and clearing all show the drawable Glide hands in, which may be null and
         * then empties the view.
         */
        override fun onLoadFailed(errorDrawable: Drawable?) {
            val parent = parent
            if (parent != null) {
                setImageDrawable(errorDrawable)
            }
        }

        override fun onLoadStarted(placeholderDrawable: Drawable?) {
            val parent = parent
            if (parent != null) {
                setImageDrawable(placeholderDrawable)
            }
        }

        override fun onLoadCleared(placeholderDrawable: Drawable?) {
            val parent = parent
            if (parent != null) {
                setImageDrawable(placeholderDrawable)
            }
        }
    }
}

/**
 * A value of -1 means unset for time, error, placeholder, size, width and height. Sizes are
 * in dp.
 */
fun ImageView.loadImage(
    model: Any? = null,
    time: Long = -1L,
    error: Int = R.drawable.common_img_placeholder,
    placeholder: Int = R.drawable.common_img_placeholder,
    crossFade: Boolean = false,
    size: Int = -1,
    width: Int = -1,
    height: Int = -1,
    animate: Boolean = true,
    memoryCache: Boolean = true,
    transform: Transformation<Bitmap>? = null,
    useViewSize: Boolean = true,
    isCircle: Boolean = false,
    centerCrop: Boolean = false,
    fitCenter: Boolean = false,
    isCropToSquare: Boolean = false,
    skipCache: Boolean = false,
    // The same options under the other names callers give them.
    url: Any? = null,
    data: Any? = null,
    mUrl: Any? = null,
    mDefImg: Int = error,
    circleCrop: Boolean = false,
    mIsCircle: Boolean = false,
) {
    val requestManager = Glide.with(this)
    // The first non-null of model, url, data and mUrl is loaded; with all of them null, Glide is
    // given null.
    val requestBuilder = requestManager.load(model ?: url ?: data ?: mUrl)
    val requestOptions = RequestOptions()
    // Turning animation off also turns off the disk cache for this request.
    if (!animate) {
        requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE)
    }
    if (!memoryCache) {
        requestOptions.skipMemoryCache(true)
    }
    // skipCache bypasses both the memory and the disk cache, so a changed image at the same URL shows.
    if (skipCache) {
        requestOptions.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
    }
    transform?.let { requestOptions.transform(it) }
    when {
        isCircle || circleCrop || mIsCircle -> requestOptions.circleCrop()
        isCropToSquare || centerCrop -> requestOptions.centerCrop()
        fitCenter -> requestOptions.fitCenter()
    }
    // time selects which frame of a video is decoded.
    if (time != -1L) {
        requestOptions.set(VideoDecoder.TARGET_FRAME, time)
    }
    // The error image comes from mDefImg, which defaults to error; -1 sets none.
    if (mDefImg != -1) {
        requestOptions.error(mDefImg)
    }
    if (placeholder != -1) {
        requestOptions.placeholder(placeholder)
    }
    if (size != -1) {
        requestOptions.override(dpToPx(size), dpToPx(size))
        requestBuilder.override(dpToPx(size), dpToPx(size))
    }
    // Width and height override after size, so when both are set, width and height win.
    if (width != -1 && height != -1) {
        requestOptions.override(dpToPx(width), dpToPx(height))
        requestBuilder.override(dpToPx(width), dpToPx(height))
    }
    if (crossFade) {
        requestBuilder.transition(DrawableTransitionOptions.withCrossFade(300))
    }
    requestBuilder.apply(requestOptions)
    // Loading straight into the view happens only when the view size is not wanted or a cross fade
    // is asked for; if the view has no parent then, nothing is loaded.
    if (!useViewSize || crossFade) {
        val parent = parent
        if (parent != null) {
            requestBuilder.into(this)
        }
    } else if ((width != -1 && height != -1 && width != 0 && height != 0) || (size != -1 && size != 0)) {
        if (size != -1) {
            requestBuilder.into(createImageTarget(dpToPx(size), dpToPx(size)))
        } else {
            requestBuilder.into(createImageTarget(dpToPx(width), dpToPx(height)))
        }
    } else {
        requestBuilder.into(createImageTarget(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL))
    }
}
