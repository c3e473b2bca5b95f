/*
 * Holds fixed option lists: mode values 0 through 3, the first three of those, and eight gradient
 * orientations.
 */
package app.gallery.config

import android.graphics.drawable.GradientDrawable

object GalleryOptionLists {
    val allModes = listOf(0, 1, 2, 3)

    val firstThreeModes = listOf(0, 1, 2)

    /**
     * Each orientation turns 45 degrees clockwise from the one before it, starting at
     * top-to-bottom.
     */
    val gradientOrientations = listOf(
        GradientDrawable.Orientation.TOP_BOTTOM,
        GradientDrawable.Orientation.TR_BL,
        GradientDrawable.Orientation.RIGHT_LEFT,
        GradientDrawable.Orientation.BR_TL,
        GradientDrawable.Orientation.BOTTOM_TOP,
        GradientDrawable.Orientation.BL_TR,
        GradientDrawable.Orientation.LEFT_RIGHT,
        GradientDrawable.Orientation.TL_BR
    )
}
