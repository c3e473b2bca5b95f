/*
 * Sets a view's width and height in pixels or as layout constants.
 */
package app.gallery.view

import android.view.View
import android.view.ViewGroup

fun View.setViewSize(width: Int, height: Int) {
    if (layoutParams != null) {
        val tParams = layoutParams

        tParams.width = width
        tParams.height = height

        // Reassigning layoutParams triggers a relayout, which changing the fields alone would not
        // do.
        layoutParams = tParams
    } else {
        layoutParams = ViewGroup.LayoutParams(width, height)
    }
}

@JvmName("setViewSizeOf")
fun setViewSize(view: View, width: Int, height: Int) = view.setViewSize(width, height)
