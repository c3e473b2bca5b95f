/*
 * A one-argument view callback that closes the dialog fragment it was built with, whatever view
 * was clicked.
 */
package app.ui.dialog

import uni.UNI9A88F00.base.dialog.BaseDialogFragment

import android.view.View
import kotlin.jvm.internal.Lambda

class DismissOnClick(
    val holder: BaseDialogFragment
) : Lambda<Unit>(1), (View) -> Unit {
    override fun invoke(it: View) {
        holder.dismiss()
    }
}
