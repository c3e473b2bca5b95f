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

class RShapeLinearLayout : LinearLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    fun Float.dpToPx(): Float {
        val metrics = Resources.getSystem().displayMetrics
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, metrics)
    }
    /**
     * Reads every attribute before recycle(), since a TypedArray must not be read once recycled.
     * Each optional attribute uses -1 as its "not set" value.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // 获取自定义属性
        val typedArray = context.obtainStyledAttributes(attrs, ShapeStyleable.RShapeLinearLayout)
        // Missing attribute gives 0, the first entry of allModes. Any value must be a valid index,
        // or the lookup throws.
        val type = typedArray.getInt(ShapeStyleable.RShapeLinearLayout_shapeLlType, 0)
        // Color.WHITE is -1 as an Int, so an absent color fails the -1 check below and is skipped.
        val bgColor = typedArray.getColor(ShapeStyleable.RShapeLinearLayout_shapeLlBgColor, Color.WHITE)
        // Used as a raw int width with no dp conversion, unlike the radii.
        val strokeSize = typedArray.getInt(ShapeStyleable.RShapeLinearLayout_shapeLlStrokeSize, -1)
        val strokeColor = typedArray.getColor(ShapeStyleable.RShapeLinearLayout_shapeLlStrokeColor, 0)
        val gradientType = typedArray.getInt(ShapeStyleable.RShapeLinearLayout_shapeLlGradientType, -1)
        val gradientOrientation = typedArray.getInt(ShapeStyleable.RShapeLinearLayout_shapeLlGradientOrientation, -1)
        val gradientColor1 = typedArray.getColor(ShapeStyleable.RShapeLinearLayout_shapeLlGradientColor1, Color.WHITE)
        val gradientColor2 = typedArray.getColor(ShapeStyleable.RShapeLinearLayout_shapeLlGradientColor2, Color.WHITE)
        val gradientColor3 = typedArray.getColor(ShapeStyleable.RShapeLinearLayout_shapeLlGradientColor3, Color.WHITE)
        val gradientColor4 = typedArray.getColor(ShapeStyleable.RShapeLinearLayout_shapeLlGradientColor4, Color.WHITE)
        val gradientColor5 = typedArray.getColor(ShapeStyleable.RShapeLinearLayout_shapeLlGradientColor5, Color.WHITE)
        val gradientColor6 = typedArray.getColor(ShapeStyleable.RShapeLinearLayout_shapeLlGradientColor6, Color.WHITE)
        val gradientColor7 = typedArray.getColor(ShapeStyleable.RShapeLinearLayout_shapeLlGradientColor7, Color.WHITE)
        val gradientColor8 = typedArray.getColor(ShapeStyleable.RShapeLinearLayout_shapeLlGradientColor8, Color.WHITE)
        val radius = typedArray.getFloat(ShapeStyleable.RShapeLinearLayout_shapeLlRadius, -1f)
        val leftTopRadius = typedArray.getFloat(ShapeStyleable.RShapeLinearLayout_shapeLlLeftTopRadius, -1f)
        val rightTopRadius = typedArray.getFloat(ShapeStyleable.RShapeLinearLayout_shapeLlRightTopRadius, -1f)
        val leftBottomRadius = typedArray.getFloat(ShapeStyleable.RShapeLinearLayout_shapeLlLeftBottomRadius, -1f)
        val rightBottomRadius = typedArray.getFloat(ShapeStyleable.RShapeLinearLayout_shapeLlRightBottomRadius, -1f)
        typedArray.recycle()

        // The shape is always set, even when no other attribute is given.
        this.getShapeDrawable().setShape(GalleryOptionLists.allModes[type])
        if (bgColor != -1) {
            this.getShapeDrawable().setColor(bgColor)
        }
        if (strokeSize!=-1){
            getShapeDrawable().setStroke(strokeSize,strokeColor)
        }
        if (gradientType!=-1){
            // gradientType must index into firstThreeModes.
            getShapeDrawable().setGradientType(GalleryOptionLists.firstThreeModes[gradientType])
        }
        if (gradientOrientation!=-1){
            setBgGradientOrientation(GalleryOptionLists.gradientOrientations[gradientOrientation])
        }
        // Keeps the attribute order 1 to 8 and drops every color equal to -1 (white). Example:
        // colors 1 and 3 set gives a two-entry array.
        val gradientColors = ArrayList<Int>()
        if (gradientColor1!=-1){
            gradientColors.add(gradientColor1)
        }
        if (gradientColor2!=-1){
            gradientColors.add(gradientColor2)
        }
        if (gradientColor3!=-1){
            gradientColors.add(gradientColor3)
        }
        if (gradientColor4!=-1){
            gradientColors.add(gradientColor4)
        }
        if (gradientColor5!=-1){
            gradientColors.add(gradientColor5)
        }
        if (gradientColor6!=-1){
            gradientColors.add(gradientColor6)
        }
        if (gradientColor7!=-1){
            gradientColors.add(gradientColor7)
        }
        if (gradientColor8!=-1){
            gradientColors.add(gradientColor8)
        }
        // With no gradient colors, the existing colors are left as they are.
        if (gradientColors.isNotEmpty()){
            setGradientColors(gradientColors.toIntArray())
        }
        // Radius is taken as dp. Example: 8 on a density-2.0 screen gives 16 px.
        if (radius!=-1f){
            getShapeDrawable().setCornerRadius(radius.dpToPx())
        }
        // 如果任何一个边角的半径不是默认值，则使用它
        if (leftTopRadius != -1f || rightTopRadius != -1f || leftBottomRadius != -1f || rightBottomRadius != -1f) {
            val radiusArray = FloatArray(8) { 0f }
            // Each corner fills two adjacent slots with the same value.
            radiusArray[0] = leftTopRadius.dpToPx()
            radiusArray[1] = leftTopRadius.dpToPx()
            radiusArray[2] = rightTopRadius.dpToPx()
            radiusArray[3] = rightTopRadius.dpToPx()
            radiusArray[4] = leftBottomRadius.dpToPx()
            radiusArray[5] = leftBottomRadius.dpToPx()
            radiusArray[6] = rightBottomRadius.dpToPx()
            radiusArray[7] = rightBottomRadius.dpToPx()
            this.setRadiusArray(radiusArray)
        }
    }

}
