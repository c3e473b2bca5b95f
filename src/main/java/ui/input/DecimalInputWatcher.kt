/*
 * Limits how many digits an EditText accepts after the decimal point by rewriting its text from
 * onTextChanged. A decimalPlaces of -1 means no limit, and 0 forbids a fraction. Each rewrite goes
 * through setText, which fires the watcher again if it is attached to the same field, and that
 * second pass finds the text already within the limit.
 */
package ui.input

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * 限制输入框小数位数的 watcher
 */
abstract class DecimalInputWatcher(
    private val editText: EditText,
    private val decimalPlaces: Int = -1
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // A leading point, as in ".5", clears the whole field whatever the limit.
        if (!s.isNullOrEmpty() && s.contains(".") && s.indexOf(".") == 0) {
            editText.setText(null)
            return
        }
        if (decimalPlaces == 0) {
            // 不能输入小数
            if (!s.isNullOrEmpty() && s.contains(".")) {
                // With 0 places the cut falls at the point itself, so "12." becomes "12".
                s.subSequence(0, s.indexOf(".") + decimalPlaces).toString().let {
                    editText.setText(it)
                    // The cursor is put after the new text only while the field has focus.
                    if (editText.isFocused) {
                        editText.setSelection(it.length)
                    }
                }
            }
        }
        if (!s.isNullOrEmpty() && decimalPlaces != -1) {
            // The digits after the point are the length minus one minus the point's index. With 2
            // places, "12.345" has 3 such digits, so it is cut at 2 + 2 + 1 = 5, giving "12.34".
            if (s.contains(".") && (s.length - 1 - s.indexOf("."))  > decimalPlaces) {
                // 小数位数超出限制时截断
                s.subSequence(0, s.indexOf(".") + decimalPlaces + 1).toString().let {
                    editText.setText(it)
                    if (editText.isFocused) {
                        editText.setSelection(it.length)
                    }
                }
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {

    }

}
