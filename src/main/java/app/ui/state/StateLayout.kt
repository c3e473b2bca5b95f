/*
 * Builds, in code, the placeholder views that a MultiTypeLayout is given for its loading, empty
 * and error states. loadDefaultLayout installs all three: a centred icon-and-caption column from
 * loadingBaseLayoutView, and two image-over-caption screens from createMultiTypeLayout that differ
 * only in drawable and text. Each call creates new view instances.
 */
package app.ui.state

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvovio.layout._ConstraintLayout
import com.dorvovio.layout._LinearLayout
import com.dorvovio.library.MultiTypeLayout
import app.util.appColor
import app.util.dp
import uni.UNI9A88F00.R

fun MultiTypeLayout.loadDefaultLayout(context: Context) {
    replaceLoadingView(context.loadingBaseLayoutView())
    replaceEmptyView(
        context.createMultiTypeLayout(
            resId = R.drawable.common_img_empty_state,
            textStr = "\u6682\u65e0\u6570\u636e"
        )
    ) // 空布局
    replaceErrorView(
        context.createMultiTypeLayout(
            resId = R.drawable.common_img_abnormal,
            textStr = "\u9875\u9762\u51fa\u9519\u5566~  \u8bf7\u91cd\u65b0\u52a0\u8f7d"
        )//异常
    )
}

/**
 * The defaults give a 396:324 image placed 40% down the spare vertical space, with a 14sp caption
 * in the color333333 resource.
 */
fun Context.createMultiTypeLayout(
    @DrawableRes resId: Int,
    ratio: String = "396:324",
    bias: Float = 0.4f,
    textStr: String?,
    @ColorInt textColor: Int = appColor(R.color.color333333),
    textStrSize: Float = 14f
): _ConstraintLayout {
    return _ConstraintLayout(this).apply {
        // -1 means MATCH_PARENT, so the screen fills its container both ways.
        layoutParams = ConstraintLayout.LayoutParams(-1, -1)

        val image = ImageView(context).apply {
            // A generated id is needed because the caption below anchors to it through
            // topToBottom.
            id = View.generateViewId()
            setImageResource(resId)
            // Height 0 lets dimensionRatio derive the height from the 120dp width: with 396:324,
            // 120 × 324 / 396 ≈ 98dp.
            layoutParams = ConstraintLayout.LayoutParams(120.dp, 0).apply {
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                dimensionRatio = ratio
                // Bias 0.4 leaves 40% of the spare vertical space above the image and 60% below,
                // lifting it above centre.
                verticalBias = bias
            }
        }
        addView(image)
        val text = TextView(context).apply {
            setTextColor(textColor)
            text = textStr
            textSize = textStrSize
            // -2 is WRAP_CONTENT; the caption is centred horizontally and sits 8dp under the
            // image.
            layoutParams = ConstraintLayout.LayoutParams(-2, -2).apply {
                topMargin = 8.dp
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                topToBottom = image.id
            }
        }
        addView(text)
    }
}

fun Context.loadingBaseLayoutView(): _LinearLayout {
    return _LinearLayout(this).apply {
        orientation = LinearLayout.VERTICAL
        // Centre gravity stacks the icon and caption in the middle of the full-size column.
        gravity = Gravity.CENTER
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        ).apply {
            gravity = Gravity.CENTER
        }
        val loadingImage = ImageView(context).apply {
            setImageResource(R.drawable.icon_anim_loading)
            // The icon is an 18dp square, centred horizontally by its own gravity.
            val size = 18.dp
            layoutParams = LinearLayout.LayoutParams(size, size).apply {
                gravity = Gravity.CENTER
            }
        }
        addView(loadingImage)
        val loadingText = TextView(context).apply {
            setTextColor(appColor(R.color.color999999))
            text = "\u6b63\u5728\u52a0\u8f7d\u2026"
            textSize = 12f
            layoutParams = LinearLayout.LayoutParams(-2, -2).apply {
                // 6dp gap under the icon; the 12f text size is in sp.
                topMargin = 6.dp
                gravity = Gravity.CENTER
            }

        }
        addView(loadingText)
    }
}
