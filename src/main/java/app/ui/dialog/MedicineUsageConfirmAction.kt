/*
 * Passes the selected usage index and name to the dialog's item click callback, then closes it.
 */
package app.ui.dialog

import uni.UNI9A88F00.dialog.MedicineUsageDialog

import android.view.View
import kotlin.jvm.internal.Lambda

class MedicineUsageConfirmAction(
    val holder: MedicineUsageDialog
) : Lambda<Unit>(1), (View) -> Unit {
    override fun invoke(it: View) {
        holder.itemClick.invoke(
            holder.selectedIndex,
            holder.selectedUsageName.orEmpty()
        )
        holder.dismiss()
    }
}
