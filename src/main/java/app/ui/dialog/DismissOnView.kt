/*
 * A view callback that closes the medicine usage dialog it holds, ignoring the tapped view.
 */
package app.ui.dialog

import uni.UNI9A88F00.dialog.MedicineUsageDialog

import android.view.View
import kotlin.jvm.internal.Lambda

class DismissOnView(
    val holder: MedicineUsageDialog
) : Lambda<Unit>(1), (View) -> Unit {
    override fun invoke(it: View) {
        holder.dismiss()
    }
}
