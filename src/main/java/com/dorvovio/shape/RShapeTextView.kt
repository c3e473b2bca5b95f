/*
 * Gives an AppCompatTextView a shaped background built from its own RShapeTextView attributes
 * during construction. The one-argument and two-argument constructors forward to the
 * three-argument one. That constructor collects all values while the TypedArray is still open and
 * then applies them one by one: shape, fill color, stroke, gradient type, orientation, gradient
 * colors, and finally radii. Integer options are positions in GalleryOptionLists, missing colors
 * become null, and dp radii are converted to pixels with dpToPx.
 */
package com.dorvovio.shape

import app.gallery.config.GalleryOptionLists
import uni.UNI9A88F00.R.styleable as ShapeStyleable
import app.shape.shapeDrawable as getShapeDrawable
import app.shape.setShapeGradientOrientation as setBgGradientOrientation
import app.shape.setShapeGradientColors as setGradientColors
import app.shape.setShapeCornerRadii as setRadiusArray

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue

import androidx.appcompat.widget.AppCompatTextView

/**
 * The class holds no state of its own, and the background is set only once from the attributes
 * read in the constructor.
 */
class RShapeTextView : AppCompatTextView {
    constructor(context: Context) : this(context, null)

    /**
     * Passes defStyleAttr 0, so every instance, whether created in code or inflated from XML,
     * reaches the three-argument constructor.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * Uses Resources.getSystem() display metrics; for example 4f at density 2.5 gives 10f. As a
     * member extension, it is visible only inside this class.
     */
    fun Float.dpToPx(): Float {
        val metrics = Resources.getSystem().displayMetrics
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, metrics)
    }
    /**
     * All attributes are read before recycle(), because the TypedArray cannot be used afterwards.
     * Optional attributes default to -1, or null for colors, meaning "not set".
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // 获取自定义属性
        val typedArray = context.obtainStyledAttributes(attrs, ShapeStyleable.RShapeTextView)
        // Unlike the other integer attributes, the type falls back to 0, so a shape is always set.
        val type = typedArray.getInt(ShapeStyleable.RShapeTextView_shapeTvType, 0)
        // An absent color gives null and is skipped below.
        val bgColor = if (typedArray.hasValue(ShapeStyleable.RShapeTextView_shapeTvBgColor)) typedArray.getColor(ShapeStyleable.RShapeTextView_shapeTvBgColor, Color.WHITE) else null
        // The stroke width stays an integer and is never run through dpToPx.
        val strokeSize = typedArray.getInt(ShapeStyleable.RShapeTextView_shapeTvStrokeSize, -1)
        // Falls back to 0, which is the value passed when only the stroke size is given.
        val strokeColor = typedArray.getColor(ShapeStyleable.RShapeTextView_shapeTvStrokeColor, 0)
        val gradientType = typedArray.getInt(ShapeStyleable.RShapeTextView_shapeTvGradientType, -1)
        val gradientOrientation = typedArray.getInt(ShapeStyleable.RShapeTextView_shapeTvGradientOrientation, -1)
        // The hasValue guard means the Color.WHITE argument is never used for an unset color, and
        // a missing entry stays null.
        val gradientColor1 = if (typedArray.hasValue(ShapeStyleable.RShapeTextView_shapeTvGradientColor1)) typedArray.getColor(ShapeStyleable.RShapeTextView_shapeTvGradientColor1, Color.WHITE) else null
        val gradientColor2 = if (typedArray.hasValue(ShapeStyleable.RShapeTextView_shapeTvGradientColor2)) typedArray.getColor(ShapeStyleable.RShapeTextView_shapeTvGradientColor2, Color.WHITE) else null
        val gradientColor3 = if (typedArray.hasValue(ShapeStyleable.RShapeTextView_shapeTvGradientColor3)) typedArray.getColor(ShapeStyleable.RShapeTextView_shapeTvGradientColor3, Color.WHITE) else null
        val gradientColor4 = if (typedArray.hasValue(ShapeStyleable.RShapeTextView_shapeTvGradientColor4)) typedArray.getColor(ShapeStyleable.RShapeTextView_shapeTvGradientColor4, Color.WHITE) else null
        val gradientColor5 = if (typedArray.hasValue(ShapeStyleable.RShapeTextView_shapeTvGradientColor5)) typedArray.getColor(ShapeStyleable.RShapeTextView_shapeTvGradientColor5, Color.WHITE) else null
        val gradientColor6 = if (typedArray.hasValue(ShapeStyleable.RShapeTextView_shapeTvGradientColor6)) typedArray.getColor(ShapeStyleable.RShapeTextView_shapeTvGradientColor6, Color.WHITE) else null
        val gradientColor7 = if (typedArray.hasValue(ShapeStyleable.RShapeTextView_shapeTvGradientColor7)) typedArray.getColor(ShapeStyleable.RShapeTextView_shapeTvGradientColor7, Color.WHITE) else null
        val gradientColor8 = if (typedArray.hasValue(ShapeStyleable.RShapeTextView_shapeTvGradientColor8)) typedArray.getColor(ShapeStyleable.RShapeTextView_shapeTvGradientColor8, Color.WHITE) else null
        // The -1f sentinel means a radius written as -1 in XML behaves as if it were not set at
        // all.
        val radius = typedArray.getFloat(ShapeStyleable.RShapeTextView_shapeTvRadius, -1f)
        val leftTopRadius = typedArray.getFloat(ShapeStyleable.RShapeTextView_shapeTvLeftTopRadius, -1f)
        val rightTopRadius = typedArray.getFloat(ShapeStyleable.RShapeTextView_shapeTvRightTopRadius, -1f)
        val leftBottomRadius = typedArray.getFloat(ShapeStyleable.RShapeTextView_shapeTvLeftBottomRadius, -1f)
        val rightBottomRadius = typedArray.getFloat(ShapeStyleable.RShapeTextView_shapeTvRightBottomRadius, -1f)
        typedArray.recycle()

        // Applied without a sentinel check, using the type value as the position in
        // GalleryOptionLists.allModes.
        this.getShapeDrawable().setShape(GalleryOptionLists.allModes[type])
        if (bgColor!=null){
            this.getShapeDrawable().setColor(bgColor)
        }
        // Needs a stroke size other than -1; a stroke color on its own is ignored.
        if (strokeSize!=-1){
            getShapeDrawable().setStroke(strokeSize,strokeColor)
        }
        // Selects from GalleryOptionLists.firstThreeModes independently of whether gradient colors
        // were given.
        if (gradientType!=-1){
            getShapeDrawable().setGradientType(GalleryOptionLists.firstThreeModes[gradientType])
        }
        // Applied through the imported orientation extension with the
        // GalleryOptionLists.gradientOrientations entry at that position.
        if (gradientOrientation!=-1){
            setBgGradientOrientation(GalleryOptionLists.gradientOrientations[gradientOrientation])
        }
        val gradientColors = ArrayList<Int>()
        // Colors are collected in attribute order, and any not set are skipped.
        // Example: only colors 2 and 5 set gives [c2, c5].
        if (gradientColor1!=null){
            gradientColors.add(gradientColor1)
        }
        if (gradientColor2!=null){
            gradientColors.add(gradientColor2)
        }
        if (gradientColor3!=null){
            gradientColors.add(gradientColor3)
        }
        if (gradientColor4!=null){
            gradientColors.add(gradientColor4)
        }
        if (gradientColor5!=null){
            gradientColors.add(gradientColor5)
        }
        if (gradientColor6!=null){
            gradientColors.add(gradientColor6)
        }
        if (gradientColor7!=null){
            gradientColors.add(gradientColor7)
        }
        if (gradientColor8!=null){
            gradientColors.add(gradientColor8)
        }
        // Skipped entirely when no gradient color is set; otherwise the array has one to eight
        // entries.
        if (gradientColors.isNotEmpty()){
            setGradientColors(gradientColors.toIntArray())
        }
        // Converted from dp before use, so 6 at density 2.0 gives 12 pixels.
        if (radius!=-1f){
            getShapeDrawable().setCornerRadius(radius.dpToPx())
        }
        // 如果任何一个边角的半径不是默认值，则使用它
        if (leftTopRadius != -1f || rightTopRadius != -1f || leftBottomRadius != -1f || rightBottomRadius != -1f) {
            // Each corner fills two adjacent slots with the same value, in the order left-top,
            // right-top, right-bottom, left-bottom.
            val radiusArray = FloatArray(8) { 0f }
            radiusArray[0] = leftTopRadius.dpToPx()
            radiusArray[1] = leftTopRadius.dpToPx()
            radiusArray[2] = rightTopRadius.dpToPx()
            radiusArray[3] = rightTopRadius.dpToPx()
            radiusArray[4] = rightBottomRadius.dpToPx()
            radiusArray[5] = rightBottomRadius.dpToPx()
            radiusArray[6] = leftBottomRadius.dpToPx()
            radiusArray[7] = leftBottomRadius.dpToPx()
            // Because this follows the uniform radius step, this array is the last radius call
            // whenever any corner radius is set.
            this.setRadiusArray(radiusArray)
        }
    }

}
