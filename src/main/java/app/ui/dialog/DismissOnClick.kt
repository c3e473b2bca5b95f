package app.ui.dialog

import android.view.View
import kotlin.jvm.internal.Lambda

class DismissOnClick(
    val holder: DialogHolder
) : Lambda<Unit>(1), (View) -> Unit {
    /**
     * Closes the host dialog; the clicked view itself is ignored.
     */
    override fun invoke(it: View) {
        holder.host.dismiss()
    }
}
