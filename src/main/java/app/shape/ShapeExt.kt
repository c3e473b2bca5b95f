/*
 * Lets a view's background be edited in place as a GradientDrawable. An existing GradientDrawable
 * background is reused; any other background is replaced by a new one. The setters then change its
 * gradient orientation, colours or corner radii.
 */
package app.shape

import android.graphics.drawable.GradientDrawable
import android.view.View

/**
 * The view's GradientDrawable background; a view without one gets a new one first.
 */
fun View.shapeDrawable(): GradientDrawable {
    val current = background
    if (current is GradientDrawable) return current
    return GradientDrawable().also { background = it }
}

/**
 * The distinct JVM name keeps this from clashing with the extension's static shapeDrawable(View)
 * form.
 */
@JvmName("shapeDrawableOf")
fun shapeDrawable(view: View): GradientDrawable = view.shapeDrawable()

fun View.setShapeGradientOrientation(orientation: GradientDrawable.Orientation) {
    shapeDrawable().orientation = orientation
}

fun View.setShapeGradientColors(colors: IntArray) {
    shapeDrawable().colors = colors
}

fun View.setShapeCornerRadii(radii: FloatArray) {
    shapeDrawable().cornerRadii = radii
}
