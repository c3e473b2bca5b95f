/*
 * A shared dialog interface callback that does nothing; it serves where a non-null handler is
 * needed.
 */
package app.ui.dialog

import android.content.DialogInterface
import kotlin.jvm.internal.Lambda

object NoOpDialogAction : Lambda<Unit>(1), (DialogInterface) -> Unit {
    override fun invoke(it: DialogInterface) = Unit
}
