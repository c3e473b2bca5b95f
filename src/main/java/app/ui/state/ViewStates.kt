/*
 * ViewStates sets a view's enabled and clickable flags to the same value in one call.
 * ColorResolver exposes two names for the same colour-resource lookup through getColorFromRes.
 */
package app.ui.state

import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import app.util.getColorFromRes

/** A countdown button's enabled state: enabled and clickable together. */
object ViewStates {
    fun applyEnabled(view: View, enabled: Boolean) {
        view.isEnabled = enabled
        view.isClickable = enabled
    }
}

object ColorResolver {
    @ColorInt
    fun resolveColor(@ColorRes id: Int): Int = getColorFromRes(id)

    @ColorInt
    fun getColor(@ColorRes id: Int): Int = getColorFromRes(id)
}
