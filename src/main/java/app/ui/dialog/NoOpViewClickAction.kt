/*
 * A stateless view click callback that does nothing, kept as one shared object instance.
 */
package app.ui.dialog

import android.view.View
import kotlin.jvm.internal.Lambda

object NoOpViewClickAction : Lambda<Unit>(1), (View) -> Unit {
    override fun invoke(it: View) = Unit
}
