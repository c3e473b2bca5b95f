/*
 * Adapts a Kotlin dismiss function into a platform OnDismissListener for the tip dialog. The
 * constructor takes the whole list of tip dialog options, yet keeps only the three callbacks as
 * properties. When the dialog closes, onDismiss forwards the dialog interface unchanged to the
 * stored onDismiss function.
 */
package app.ui.dialog

import android.content.Context
import android.content.DialogInterface
import android.view.View

class TipDialogDismissListener(
    context: Context,
    text: CharSequence,
    textGravity: Int,
    textFontSize: Float,
    textColor: Int,
    showTitle: Boolean,
    title: CharSequence,
    titleFontSize: Float,
    titleTextColor: Int,
    showLeftBtn: Boolean,
    leftBtnText: CharSequence,
    leftBtnTextColor: Int,
    leftBtnBackgroundColor: Int,
    leftBtnBackgroundResource: Int,
    leftBtnTextFontSize: Float,
    val onLeftBtnClick: (View) -> Unit,
    showRightBtn: Boolean,
    rightBtnText: CharSequence,
    rightBtnTextColor: Int,
    rightBtnBackgroundColor: Int,
    rightBtnBackgroundResource: Int,
    rightBtnTextFontSize: Float,
    val onRightBtnClick: (View) -> Unit,
    isExternalCancel: Boolean,
    val onDismiss: (DialogInterface) -> Unit
) : DialogInterface.OnDismissListener {
    override fun onDismiss(di: DialogInterface) {
        // This calls the onDismiss property, not this override, so it does not recurse.
        onDismiss.invoke(di)
    }
}
