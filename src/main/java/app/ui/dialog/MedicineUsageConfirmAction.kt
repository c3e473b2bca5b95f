package app.ui.dialog

import android.view.View
import kotlin.jvm.internal.Lambda

class MedicineUsageConfirmAction(
    val holder: DialogHolder
) : Lambda<Unit>(1), (View) -> Unit {
    override fun invoke(it: View) {
        // Reports the last wheel selection before closing, so the listener sees it while the
        // dialog is still up.
        holder.host.itemClick.invoke(
            holder.host.selectedIndex,
            holder.host.selectedUsageName
        )
        holder.host.dismiss()
    }
}
