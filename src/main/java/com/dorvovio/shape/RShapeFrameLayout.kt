/*
 * Gives a frame layout a styled background shape read from XML when it is constructed. Every
 * attribute is first copied out of the styled array, which is then recycled. The values then go in
 * a fixed sequence to the drawable from shapeDrawable(): shape, fill colour, stroke, gradient type
 * and orientation, gradient colours, then uniform and per-corner radii. Unset numbers carry -1 and
 * skip their step, integer choices index GalleryOptionLists, and dp sizes go through dpToPx.
 */
package com.dorvovio.shape

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout
import app.gallery.config.GalleryOptionLists
import uni.UNI9A88F00.R
import app.shape.setShapeCornerRadii
import app.shape.setShapeGradientColors
import app.shape.setShapeGradientOrientation
import app.shape.shapeDrawable

class RShapeFrameLayout : FrameLayout {

    /**
     * Both shorter constructors end in the three-argument one with defStyleAttr 0, so all setup
     * lives there.
     */
    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // defStyleAttr reaches only the superclass; these attributes are read from attrs alone,
        // with no theme default style.
        val type = context.obtainStyledAttributes(attrs, R.styleable.RShapeFrameLayout)!!
        // The attribute value is the position in GalleryOptionLists.allModes, and unset gives
        // position 0.
        val shapeFlType = type.getInt(R.styleable.RShapeFrameLayout_shapeFlType, 0)

        // Null when the attribute is not set, so any colour, opaque white included, is applied.
        val shapeFlBgColor = if (type.hasValue(R.styleable.RShapeFrameLayout_shapeFlBgColor))
            type.getColor(R.styleable.RShapeFrameLayout_shapeFlBgColor, 0) else null

        // Stroke width is an integer taken as pixels, not dp; a missing stroke colour becomes 0.
        val shapeFlStrokeSize = type.getInt(R.styleable.RShapeFrameLayout_shapeFlStrokeSize, -0x1)
        val shapeFlStrokeColor = type.getColor(R.styleable.RShapeFrameLayout_shapeFlStrokeColor, 0)

        // Unset leaves -1, so the matching step is skipped; otherwise the value indexes
        // firstThreeModes or gradientOrientations.
        val shapeFlGradientType = type.getInt(R.styleable.RShapeFrameLayout_shapeFlGradientType, -0x1)
        val shapeFlGradientOrientation = type.getInt(R.styleable.RShapeFrameLayout_shapeFlGradientOrientation, -0x1)
        val shapeFlGradientColor1 = if (type.hasValue(R.styleable.RShapeFrameLayout_shapeFlGradientColor1))
            type.getColor(R.styleable.RShapeFrameLayout_shapeFlGradientColor1, 0) else null
        val shapeFlGradientColor2 = if (type.hasValue(R.styleable.RShapeFrameLayout_shapeFlGradientColor2))
            type.getColor(R.styleable.RShapeFrameLayout_shapeFlGradientColor2, 0) else null
        val shapeFlGradientColor3 = if (type.hasValue(R.styleable.RShapeFrameLayout_shapeFlGradientColor3))
            type.getColor(R.styleable.RShapeFrameLayout_shapeFlGradientColor3, 0) else null
        val shapeFlGradientColor4 = if (type.hasValue(R.styleable.RShapeFrameLayout_shapeFlGradientColor4))
            type.getColor(R.styleable.RShapeFrameLayout_shapeFlGradientColor4, 0) else null
        val shapeFlGradientColor5 = if (type.hasValue(R.styleable.RShapeFrameLayout_shapeFlGradientColor5))
            type.getColor(R.styleable.RShapeFrameLayout_shapeFlGradientColor5, 0) else null
        val shapeFlGradientColor6 = if (type.hasValue(R.styleable.RShapeFrameLayout_shapeFlGradientColor6))
            type.getColor(R.styleable.RShapeFrameLayout_shapeFlGradientColor6, 0) else null
        val shapeFlGradientColor7 = if (type.hasValue(R.styleable.RShapeFrameLayout_shapeFlGradientColor7))
            type.getColor(R.styleable.RShapeFrameLayout_shapeFlGradientColor7, 0) else null
        val shapeFlGradientColor8 = if (type.hasValue(R.styleable.RShapeFrameLayout_shapeFlGradientColor8))
            type.getColor(R.styleable.RShapeFrameLayout_shapeFlGradientColor8, 0) else null

        // -1 stands for no radius, so the value -1 cannot be requested from XML.
        val shapeFlRadius = type.getFloat(R.styleable.RShapeFrameLayout_shapeFlRadius, -1f)

        val shapeFlLeftTopRadius = type.getFloat(R.styleable.RShapeFrameLayout_shapeFlLeftTopRadius, -1.0f)
        val shapeFlRightTopRadius = type.getFloat(R.styleable.RShapeFrameLayout_shapeFlRightTopRadius, -1.0f)
        val shapeFlLeftBottomRadius = type.getFloat(R.styleable.RShapeFrameLayout_shapeFlLeftBottomRadius, -1.0f)
        val shapeFlRightBottomRadius = type.getFloat(R.styleable.RShapeFrameLayout_shapeFlRightBottomRadius, -1.0f)

        // All reads must happen before this call, since the array is returned for reuse.
        type.recycle()

        val shape = GalleryOptionLists.allModes[shapeFlType]
        shapeDrawable().setShape(shape)
        if (shapeFlBgColor != null) shapeDrawable().setColor(shapeFlBgColor)
        if (shapeFlStrokeSize != -0x1) shapeDrawable().setStroke(shapeFlStrokeSize, shapeFlStrokeColor)
        if (shapeFlGradientType != -0x1) shapeDrawable().setGradientType(
            GalleryOptionLists.firstThreeModes[shapeFlGradientType]
        )
        if (shapeFlGradientOrientation != -0x1) setShapeGradientOrientation(
            GalleryOptionLists.gradientOrientations[shapeFlGradientOrientation]
        )
        // Only set colours enter, keeping their numeric order: with colours 1, 4 and 8 set, the
        // array has three entries.
        val gradientColors = ArrayList<Int>()
        if (shapeFlGradientColor1 != null) gradientColors.add(shapeFlGradientColor1)
        if (shapeFlGradientColor2 != null) gradientColors.add(shapeFlGradientColor2)
        if (shapeFlGradientColor3 != null) gradientColors.add(shapeFlGradientColor3)
        if (shapeFlGradientColor4 != null) gradientColors.add(shapeFlGradientColor4)
        if (shapeFlGradientColor5 != null) gradientColors.add(shapeFlGradientColor5)
        if (shapeFlGradientColor6 != null) gradientColors.add(shapeFlGradientColor6)
        if (shapeFlGradientColor7 != null) gradientColors.add(shapeFlGradientColor7)
        if (shapeFlGradientColor8 != null) gradientColors.add(shapeFlGradientColor8)
        // With no colour set, this step is skipped entirely.
        if (gradientColors.isNotEmpty()) setShapeGradientColors(gradientColors.toIntArray())
        // A radius of 6 on a density 1.5 screen becomes 9 pixels.
        if (shapeFlRadius != -1f) shapeDrawable().setCornerRadius(
            dpToPx(shapeFlRadius)
        )
        // One set corner is enough to build all eight values; an unset corner stays -1 before
        // conversion, giving -1.5 at density 1.5.
        if (shapeFlLeftTopRadius != -1.0f || shapeFlRightTopRadius != -1.0f
            || shapeFlLeftBottomRadius != -1.0f || shapeFlRightBottomRadius != -1.0f
        ) {
            // Pairs of equal x and y radii run left-top, right-top, right-bottom, left-bottom, and
            // are applied after the uniform radius.
            setShapeCornerRadii(
                floatArrayOf(
                    dpToPx(shapeFlLeftTopRadius), dpToPx(shapeFlLeftTopRadius),
                    dpToPx(shapeFlRightTopRadius), dpToPx(shapeFlRightTopRadius),
                    dpToPx(shapeFlRightBottomRadius), dpToPx(shapeFlRightBottomRadius),
                    dpToPx(shapeFlLeftBottomRadius), dpToPx(shapeFlLeftBottomRadius)
                )
            )
        }
    }

    /**
     * Density comes from the system resources, not the view's context; 10 dp at density 2 is 20.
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
