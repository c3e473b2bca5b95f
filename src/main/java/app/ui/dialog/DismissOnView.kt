package app.ui.dialog

import android.view.View
import kotlin.jvm.internal.Lambda

class DismissOnView(
    val holder: DialogHolder
) : Lambda<Unit>(1), (View) -> Unit {
    /**
     * Closes the host dialog; the view passed in is ignored.
     */
    override fun invoke(it: View) {
        holder.host.dismiss()
    }
}
