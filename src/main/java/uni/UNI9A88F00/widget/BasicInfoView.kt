/*
 * Every row is added to the vertical container, not to the card, so the container's padding
 * applies to all rows. addInfoRow lays the label at its natural width and gives the value the
 * remaining width. Rows appear in the order the add calls are made.
 */
package uni.UNI9A88F00.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView

/**
 * A card of stacked rows: a title row (addTextRow) and label/value rows (addInfoRow), each value
 * row followed by a divider unless showDivider is false.
 */
class BasicInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : CardView(context, attrs, defStyle) {

    /**
     * Public, so callers can reach the rows directly.
     */
    val container = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }

    init {
        addView(container, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /** Pads the rows (not the card) on the sides given. */
    fun setContentPadding(left: Int = 0, right: Int = 0) {
        // Top and bottom padding are kept. An omitted side defaults to 0 and clears any earlier
        // padding on that side.
        container.setPadding(left, container.paddingTop, right, container.paddingBottom)
    }

    fun addTextRow(text: String) {
        container.addView(TextView(context).apply {
            this.text = text
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            setTextColor(Color.parseColor("#333333"))
            // The title has 15dp above and 10dp below.
            setPadding(0, dp(15), 0, dp(10))
        })
    }

    fun addInfoRow(leftText: String, rightText: String?, showDivider: Boolean = true) {
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            setPadding(0, dp(10), 0, dp(10))
        }
        row.addView(TextView(context).apply {
            text = leftText
            setTextColor(Color.parseColor("#666666"))
        })
        row.addView(TextView(context).apply {
            text = rightText
            setTextColor(Color.parseColor("#333333"))
        }, LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        container.addView(row)
        if (showDivider) {
            // The divider is 1 raw pixel high, not 1dp, so it stays a hairline on any density.
            container.addView(View(context).apply { setBackgroundColor(Color.parseColor("#EEEEEE")) },
                LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 1))
        }
    }

    /**
     * Truncates toward zero rather than rounding. For example, 15dp at density 2.75 is 41.25,
     * which becomes 41.
     */
    private fun dp(value: Int) = (value * resources.displayMetrics.density).toInt()
}
