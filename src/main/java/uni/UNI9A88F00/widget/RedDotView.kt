package uni.UNI9A88F00.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

/**
 * The red unread badge: numberView shows a count (setRedDotNumber), dotView is the plain dot shown
 * instead of a count.
 */
class RedDotView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    val numberView = TextView(context).apply {
        gravity = Gravity.CENTER
        textSize = 10f
        setTextColor(Color.WHITE)
        minWidth = dp(16)
        minHeight = dp(16)
        setPadding(dp(4), 0, dp(4), 0)
        background = red(GradientDrawable.RECTANGLE).apply { cornerRadius = dp(8).toFloat() }
    }

    val dotView = View(context).apply {
        background = red(GradientDrawable.OVAL)
        visibility = View.GONE
    }

    init {
        addView(numberView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(dotView, LayoutParams(dp(8), dp(8), Gravity.CENTER))
    }

    fun setRedDotNumber(number: String) {
        numberView.text = number
        numberView.visibility = View.VISIBLE
        dotView.visibility = View.GONE
    }

    private fun red(shape: Int) = GradientDrawable().apply {
        this.shape = shape
        setColor(Color.parseColor("#F34444"))
    }

    private fun dp(value: Int) = (value * resources.displayMetrics.density).toInt()
}
