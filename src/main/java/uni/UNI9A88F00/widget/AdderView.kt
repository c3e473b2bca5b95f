/*
 * The value is kept as text in an EditText placed between the two buttons, and value reads and
 * writes that text directly.
 */
package uni.UNI9A88F00.widget

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.Gravity
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import app.util.dpToPx
import app.util.getColorFromRes
import uni.UNI9A88F00.R

/**
 * Quantity input: "-", the number, "+". The buttons step the number by one, never below 1.
 */
class AdderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val valueView = EditText(context).apply {
        inputType = InputType.TYPE_CLASS_NUMBER
        gravity = Gravity.CENTER
        minWidth = dpToPx(48)
        background = null
        // Starts at "1". Typing can set any digits, including 0, because only the buttons clamp.
        setText("1")
    }

    /** 当前数量 */
    var value: String?
        get() = valueView.text?.toString()
        set(v) = valueView.setText(v)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(button("-") { step(-1) })
        addView(valueView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(button("+") { step(1) })
    }

    private fun button(text: String, onClick: () -> Unit) = TextView(context).apply {
        this.text = text
        gravity = Gravity.CENTER
        textSize = 18f
        setTextColor(getColorFromRes(R.color.color333333))
        layoutParams = LayoutParams(dpToPx(32), dpToPx(32))
        setOnClickListener { onClick() }
    }

    private fun step(delta: Int) {
        // Text that does not parse, such as an empty field or digits too large for Int, counts as
        // 1. For example, "" then "+" gives 2.
        val current = value?.toIntOrNull() ?: 1
        // The result is clamped at 1, so "-" on 1 stays 1, and "-" on a typed 0 also gives 1.
        value = (current + delta).coerceAtLeast(1).toString()
    }
}
