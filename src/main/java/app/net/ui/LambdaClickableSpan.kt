/*
 * Clickable text span that forwards taps to a lambda. updateDrawState removes the underline and,
 * by not calling super, keeps the text's own color.
 */
package app.net.ui

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class LambdaClickableSpan(private val action: (View) -> Unit) : ClickableSpan() {
    override fun onClick(widget: View) {
        action(widget)
    }
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
