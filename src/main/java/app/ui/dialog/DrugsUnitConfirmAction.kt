package app.ui.dialog

import android.view.View
import kotlin.jvm.internal.Lambda

class DrugsUnitConfirmAction(
    val holder: DialogHolder
) : Lambda<Unit>(1), (View) -> Unit {
    override fun invoke(it: View) {
        // Reports the last wheel selection before closing; if the wheel never fired, the host's
        // earlier values are sent.
        holder.host.itemClickListener.invoke(
            holder.host.selectedPosition,
            holder.host.selectedUnit
        )
        holder.host.dismiss()
    }
}
