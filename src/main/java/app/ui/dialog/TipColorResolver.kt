/*
 * Resolves a color resource id to a color int through the held context, acting as a one-argument
 * function from Int to Int. It is built from the full set of tip dialog settings, such as text,
 * title, both buttons and their click callbacks, the dismiss callback and the cancel flag. Of
 * these, invoke reads only context.
 */
package app.ui.dialog

import android.content.Context
import android.content.DialogInterface
import android.view.View
import androidx.core.content.ContextCompat
import kotlin.jvm.internal.Lambda

class TipColorResolver(
    val context: Context,
    val text: CharSequence,
    val textGravity: Int,
    val textFontSize: Float,
    val textColor: Int,
    val showTitle: Boolean,
    val title: CharSequence,
    val titleFontSize: Float,
    val titleTextColor: Int,
    val showLeftBtn: Boolean,
    val leftBtnText: CharSequence,
    val leftBtnTextColor: Int,
    val leftBtnBackgroundColor: Int,
    val leftBtnBackgroundResource: Int,
    val leftBtnTextFontSize: Float,
    val onLeftBtnClick: (View) -> Unit,
    val showRightBtn: Boolean,
    val rightBtnText: CharSequence,
    val rightBtnTextColor: Int,
    val rightBtnBackgroundColor: Int,
    val rightBtnBackgroundResource: Int,
    val rightBtnTextFontSize: Float,
    val onRightBtnClick: (View) -> Unit,
    val isExternalCancel: Boolean,
    val onDismiss: (DialogInterface) -> Unit
) : Lambda<Int>(1), (Int) -> Int {
    // -1 means "no color" and is passed through unresolved
    override fun invoke(colorRes: Int): Int {
        // Every other value goes to ContextCompat.getColor, which looks it up in the context's
        // resources and throws if it names no color resource.
        return if (colorRes != -1) {
            ContextCompat.getColor(context, colorRes)
        } else {
            colorRes
        }
    }
}
