/*
 * Builds an edit text's background shape from XML attributes at construction. The constructor
 * reads every styled attribute into locals and recycles the array. It then applies them in a fixed
 * order to the drawable that shapeDrawable() returns: shape, fill, stroke, gradient type,
 * orientation, gradient colours, uniform radius, then per-corner radii. Integer attributes index
 * GalleryOptionLists tables, -1 marks an unset number, and dp values pass through dpToPx.
 */
package com.dorvovio.shape

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatEditText
import app.gallery.config.GalleryOptionLists
import uni.UNI9A88F00.R
import app.shape.setShapeCornerRadii
import app.shape.setShapeGradientColors
import app.shape.setShapeGradientOrientation
import app.shape.shapeDrawable

class RShapeEditText : AppCompatEditText {

    /**
     * Null attributes give a styled array with no values, so every default below applies.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val type = context.obtainStyledAttributes(attrs, R.styleable.RShapeEditText)!!

        // Used as an index into GalleryOptionLists.allModes, so the attribute's values must follow
        // that list's order; when unset, 0 picks its first entry.
        val shapeEtType = type.getInt(R.styleable.RShapeEditText_shapeEtType, 0)

        // Null when the attribute is not set, so any colour, opaque white included, is applied.
        val shapeEtBgColor = if (type.hasValue(R.styleable.RShapeEditText_shapeEtBgColor))
            type.getColor(R.styleable.RShapeEditText_shapeEtBgColor, 0) else null

        // Read as a plain integer and passed to setStroke without dpToPx, so 2 means 2 pixels; the
        // colour defaults to 0 if only the size is given.
        val shapeEtStrokeSize = type.getInt(R.styleable.RShapeEditText_shapeEtStrokeSize, -0x1)
        val shapeEtStrokeColor = type.getColor(R.styleable.RShapeEditText_shapeEtStrokeColor, 0)

        // Both indexes keep -1 when unset and are then skipped; set values index firstThreeModes
        // and gradientOrientations.
        val shapeEtGradientType = type.getInt(R.styleable.RShapeEditText_shapeEtGradientType, -0x1)
        val shapeEtGradientOrientation = type.getInt(R.styleable.RShapeEditText_shapeEtGradientOrientation, -0x1)
        val shapeEtGradientColor1 = if (type.hasValue(R.styleable.RShapeEditText_shapeEtGradientColor1))
            type.getColor(R.styleable.RShapeEditText_shapeEtGradientColor1, 0) else null
        val shapeEtGradientColor2 = if (type.hasValue(R.styleable.RShapeEditText_shapeEtGradientColor2))
            type.getColor(R.styleable.RShapeEditText_shapeEtGradientColor2, 0) else null
        val shapeEtGradientColor3 = if (type.hasValue(R.styleable.RShapeEditText_shapeEtGradientColor3))
            type.getColor(R.styleable.RShapeEditText_shapeEtGradientColor3, 0) else null
        val shapeEtGradientColor4 = if (type.hasValue(R.styleable.RShapeEditText_shapeEtGradientColor4))
            type.getColor(R.styleable.RShapeEditText_shapeEtGradientColor4, 0) else null
        val shapeEtGradientColor5 = if (type.hasValue(R.styleable.RShapeEditText_shapeEtGradientColor5))
            type.getColor(R.styleable.RShapeEditText_shapeEtGradientColor5, 0) else null
        val shapeEtGradientColor6 = if (type.hasValue(R.styleable.RShapeEditText_shapeEtGradientColor6))
            type.getColor(R.styleable.RShapeEditText_shapeEtGradientColor6, 0) else null
        val shapeEtGradientColor7 = if (type.hasValue(R.styleable.RShapeEditText_shapeEtGradientColor7))
            type.getColor(R.styleable.RShapeEditText_shapeEtGradientColor7, 0) else null
        val shapeEtGradientColor8 = if (type.hasValue(R.styleable.RShapeEditText_shapeEtGradientColor8))
            type.getColor(R.styleable.RShapeEditText_shapeEtGradientColor8, 0) else null

        // -1 marks an unset radius, so an explicit -1 in XML is treated as absent.
        val shapeEtRadius = type.getFloat(R.styleable.RShapeEditText_shapeEtRadius, -1f)

        val shapeEtLeftTopRadius = type.getFloat(R.styleable.RShapeEditText_shapeEtLeftTopRadius, -1.0f)
        val shapeEtRightTopRadius = type.getFloat(R.styleable.RShapeEditText_shapeEtRightTopRadius, -1.0f)
        val shapeEtLeftBottomRadius = type.getFloat(R.styleable.RShapeEditText_shapeEtLeftBottomRadius, -1.0f)
        val shapeEtRightBottomRadius = type.getFloat(R.styleable.RShapeEditText_shapeEtRightBottomRadius, -1.0f)

        // The array must not be read after recycle, which is why all values are copied into locals
        // first.
        type.recycle()

        val shape = GalleryOptionLists.allModes[shapeEtType]
        shapeDrawable().setShape(shape)
        if (shapeEtBgColor != null) shapeDrawable().setColor(shapeEtBgColor)
        if (shapeEtStrokeSize != -0x1) shapeDrawable().setStroke(shapeEtStrokeSize, shapeEtStrokeColor)
        if (shapeEtGradientType != -0x1) shapeDrawable().setGradientType(
            GalleryOptionLists.firstThreeModes[shapeEtGradientType]
        )
        if (shapeEtGradientOrientation != -0x1) setShapeGradientOrientation(
            GalleryOptionLists.gradientOrientations[shapeEtGradientOrientation]
        )
        // Collects colours 1 to 8 in order, skipping unset ones: with only colours 2 and 5 set,
        // the array holds just those two, with no gap.
        val gradientColors = ArrayList<Int>()
        if (shapeEtGradientColor1 != null) gradientColors.add(shapeEtGradientColor1)
        if (shapeEtGradientColor2 != null) gradientColors.add(shapeEtGradientColor2)
        if (shapeEtGradientColor3 != null) gradientColors.add(shapeEtGradientColor3)
        if (shapeEtGradientColor4 != null) gradientColors.add(shapeEtGradientColor4)
        if (shapeEtGradientColor5 != null) gradientColors.add(shapeEtGradientColor5)
        if (shapeEtGradientColor6 != null) gradientColors.add(shapeEtGradientColor6)
        if (shapeEtGradientColor7 != null) gradientColors.add(shapeEtGradientColor7)
        if (shapeEtGradientColor8 != null) gradientColors.add(shapeEtGradientColor8)
        if (gradientColors.isNotEmpty()) setShapeGradientColors(gradientColors.toIntArray())
        // Example: a radius of 8 on a density 2 screen becomes 16 pixels.
        if (shapeEtRadius != -1f) shapeDrawable().setCornerRadius(
            dpToPx(shapeEtRadius)
        )
        // Setting any one corner builds the array; corners left unset keep -1 and are converted
        // like the rest.
        if (shapeEtLeftTopRadius != -1.0f || shapeEtRightTopRadius != -1.0f
            || shapeEtLeftBottomRadius != -1.0f || shapeEtRightBottomRadius != -1.0f
        ) {
            // Each corner appears twice, as its x and y radius, in the order left-top, right-top,
            // right-bottom, left-bottom; this runs after the uniform radius.
            setShapeCornerRadii(
                floatArrayOf(
                    dpToPx(shapeEtLeftTopRadius), dpToPx(shapeEtLeftTopRadius),
                    dpToPx(shapeEtRightTopRadius), dpToPx(shapeEtRightTopRadius),
                    dpToPx(shapeEtRightBottomRadius), dpToPx(shapeEtRightBottomRadius),
                    dpToPx(shapeEtLeftBottomRadius), dpToPx(shapeEtLeftBottomRadius)
                )
            )
        }
    }

    /**
     * Uses the system resources' display metrics rather than this view's context, so the result
     * follows the device density only; 4 dp at density 3 gives 12.
     */
    fun dpToPx(dp: Float): Float {
        // 获取设备的显示度量
        val displayMetrics = Resources.getSystem().displayMetrics
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            displayMetrics
        )
    }
}
