/*
 * A single shared view callback whose invoke returns Unit and has no effect.
 */
package app.ui.dialog

import android.view.View
import kotlin.jvm.internal.Lambda

object NoOpViewAction : Lambda<Unit>(1), (View) -> Unit {
    override fun invoke(it: View) = Unit
}
