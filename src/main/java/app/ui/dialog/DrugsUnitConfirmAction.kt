/*
 * Reports the dialog's selected position and unit to its item click listener, then closes the
 * dialog.
 */
package app.ui.dialog

import uni.UNI9A88F00.dialog.DrugsUnitDialog

import android.view.View
import kotlin.jvm.internal.Lambda

class DrugsUnitConfirmAction(
    val holder: DrugsUnitDialog
) : Lambda<Unit>(1), (View) -> Unit {
    override fun invoke(it: View) {
        holder.itemClickListener.invoke(
            holder.selectedPosition,
            holder.selectedUnit.orEmpty()
        )
        // Dismissal comes after the callback, so the listener runs while the dialog is still
        // showing.
        holder.dismiss()
    }
}
