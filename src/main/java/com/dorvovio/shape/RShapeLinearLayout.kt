/*
 * Turns a LinearLayout into a view whose background shape is set entirely from XML attributes when
 * it is constructed. All three constructors end in the three-argument one. It reads every
 * attribute into locals, recycles the TypedArray, and then passes each value that was set to the
 * drawable returned by getShapeDrawable() or to the imported shape extensions. The shape, gradient
 * type and orientation attributes are integers used to pick entries from GalleryOptionLists.
 * Colors are optional, and radii are given in dp and turned into pixels by dpToPx before they are
 * applied.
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
import android.widget.LinearLayout

/**
 * The class declares no fields, and all configuration happens once inside the three-argument
 * constructor, so nothing here reacts to attribute changes after construction.
 */
class RShapeLinearLayout : LinearLayout {
    constructor(context: Context) : this(context, null)
    /**
     * Inflation from XML normally enters here; it forwards defStyleAttr 0, so the attribute
     * reading in the next constructor runs on every construction path.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * Scales by the system display density rather than this view's context resources; for example
     * 8f at density 2.0 gives 16f. It is a member extension, so it can only be called inside this
     * class.
     */
    fun Float.dpToPx(): Float {
        val metrics = Resources.getSystem().displayMetrics
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, metrics)
    }
    /**
     * Reads every attribute before recycle(), since a TypedArray must not be read once recycled.
     * Each optional attribute uses -1, or null for colors, as its "not set" value.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // 获取自定义属性
        val typedArray = context.obtainStyledAttributes(attrs, ShapeStyleable.RShapeLinearLayout)
        // Defaults to 0 rather than -1, so the shape step below always runs and uses the first
        // entry of GalleryOptionLists.allModes when the attribute is absent.
        val type = typedArray.getInt(ShapeStyleable.RShapeLinearLayout_shapeLlType, 0)
        // An absent color gives null and is skipped below.
        val bgColor = if (typedArray.hasValue(ShapeStyleable.RShapeLinearLayout_shapeLlBgColor)) typedArray.getColor(ShapeStyleable.RShapeLinearLayout_shapeLlBgColor, Color.WHITE) else null
        // Read as a plain integer and passed on without dpToPx, unlike the radii.
        val strokeSize = typedArray.getInt(ShapeStyleable.RShapeLinearLayout_shapeLlStrokeSize, -1)
        // Read even when no stroke is set, and a stroke size given without a color is paired with
        // 0.
        val strokeColor = typedArray.getColor(ShapeStyleable.RShapeLinearLayout_shapeLlStrokeColor, 0)
        val gradientType = typedArray.getInt(ShapeStyleable.RShapeLinearLayout_shapeLlGradientType, -1)
        val gradientOrientation = typedArray.getInt(ShapeStyleable.RShapeLinearLayout_shapeLlGradientOrientation, -1)
        // Every gradient color reads getColor only after hasValue succeeds, so the Color.WHITE
        // fallback is never what an unset color produces.
        val gradientColor1 = if (typedArray.hasValue(ShapeStyleable.RShapeLinearLayout_shapeLlGradientColor1)) typedArray.getColor(ShapeStyleable.RShapeLinearLayout_shapeLlGradientColor1, Color.WHITE) else null
        val gradientColor2 = if (typedArray.hasValue(ShapeStyleable.RShapeLinearLayout_shapeLlGradientColor2)) typedArray.getColor(ShapeStyleable.RShapeLinearLayout_shapeLlGradientColor2, Color.WHITE) else null
        val gradientColor3 = if (typedArray.hasValue(ShapeStyleable.RShapeLinearLayout_shapeLlGradientColor3)) typedArray.getColor(ShapeStyleable.RShapeLinearLayout_shapeLlGradientColor3, Color.WHITE) else null
        val gradientColor4 = if (typedArray.hasValue(ShapeStyleable.RShapeLinearLayout_shapeLlGradientColor4)) typedArray.getColor(ShapeStyleable.RShapeLinearLayout_shapeLlGradientColor4, Color.WHITE) else null
        val gradientColor5 = if (typedArray.hasValue(ShapeStyleable.RShapeLinearLayout_shapeLlGradientColor5)) typedArray.getColor(ShapeStyleable.RShapeLinearLayout_shapeLlGradientColor5, Color.WHITE) else null
        val gradientColor6 = if (typedArray.hasValue(ShapeStyleable.RShapeLinearLayout_shapeLlGradientColor6)) typedArray.getColor(ShapeStyleable.RShapeLinearLayout_shapeLlGradientColor6, Color.WHITE) else null
        val gradientColor7 = if (typedArray.hasValue(ShapeStyleable.RShapeLinearLayout_shapeLlGradientColor7)) typedArray.getColor(ShapeStyleable.RShapeLinearLayout_shapeLlGradientColor7, Color.WHITE) else null
        val gradientColor8 = if (typedArray.hasValue(ShapeStyleable.RShapeLinearLayout_shapeLlGradientColor8)) typedArray.getColor(ShapeStyleable.RShapeLinearLayout_shapeLlGradientColor8, Color.WHITE) else null
        // Radii are floats in dp, and -1f marks them as unset, so an explicit -1 in XML is treated
        // the same as a missing attribute.
        val radius = typedArray.getFloat(ShapeStyleable.RShapeLinearLayout_shapeLlRadius, -1f)
        val leftTopRadius = typedArray.getFloat(ShapeStyleable.RShapeLinearLayout_shapeLlLeftTopRadius, -1f)
        val rightTopRadius = typedArray.getFloat(ShapeStyleable.RShapeLinearLayout_shapeLlRightTopRadius, -1f)
        val leftBottomRadius = typedArray.getFloat(ShapeStyleable.RShapeLinearLayout_shapeLlLeftBottomRadius, -1f)
        val rightBottomRadius = typedArray.getFloat(ShapeStyleable.RShapeLinearLayout_shapeLlRightBottomRadius, -1f)
        typedArray.recycle()

        // The integer type is used directly as the position in GalleryOptionLists.allModes, with
        // no -1 check, unlike the optional attributes below.
        this.getShapeDrawable().setShape(GalleryOptionLists.allModes[type])
        if (bgColor != null) {
            this.getShapeDrawable().setColor(bgColor)
        }
        // Only the size decides whether a stroke is applied; a stroke color without a size has no
        // effect.
        if (strokeSize!=-1){
            getShapeDrawable().setStroke(strokeSize,strokeColor)
        }
        // Picks an entry of GalleryOptionLists.firstThreeModes by position, whether or not any
        // gradient colors are set.
        if (gradientType!=-1){
            getShapeDrawable().setGradientType(GalleryOptionLists.firstThreeModes[gradientType])
        }
        // Goes through the imported orientation extension instead of calling the drawable, using
        // the entry of GalleryOptionLists.gradientOrientations at that position.
        if (gradientOrientation!=-1){
            setBgGradientOrientation(GalleryOptionLists.gradientOrientations[gradientOrientation])
        }
        // Keeps the attribute order 1 to 8 and drops every color that is not set. Example:
        // colors 1 and 3 set gives a two-entry array.
        val gradientColors = ArrayList<Int>()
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
        // The array handed over holds between one and eight colors, and when none are set the call
        // is skipped.
        if (gradientColors.isNotEmpty()){
            setGradientColors(gradientColors.toIntArray())
        }
        // The uniform radius is converted from dp, so 12 at density 3.0 becomes 36 pixels.
        if (radius!=-1f){
            getShapeDrawable().setCornerRadius(radius.dpToPx())
        }
        // 如果任何一个边角的半径不是默认值，则使用它
        if (leftTopRadius != -1f || rightTopRadius != -1f || leftBottomRadius != -1f || rightBottomRadius != -1f) {
            // The eight slots hold two values per corner in the order left-top, right-top,
            // right-bottom, left-bottom, and both values of each pair are the same number.
            val radiusArray = FloatArray(8) { 0f }
            radiusArray[0] = leftTopRadius.dpToPx()
            radiusArray[1] = leftTopRadius.dpToPx()
            radiusArray[2] = rightTopRadius.dpToPx()
            radiusArray[3] = rightTopRadius.dpToPx()
            radiusArray[4] = rightBottomRadius.dpToPx()
            radiusArray[5] = rightBottomRadius.dpToPx()
            radiusArray[6] = leftBottomRadius.dpToPx()
            radiusArray[7] = leftBottomRadius.dpToPx()
            // This runs after the uniform radius step, so when both kinds of radius are set this
            // array is the later call made on the shape.
            this.setRadiusArray(radiusArray)
        }
    }

}
