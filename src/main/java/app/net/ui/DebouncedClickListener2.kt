/*
 * Wraps a click callback so it runs only when isFastClick() on the constructor's view, not on the
 * clicked view v, returns true.
 */
package app.net.ui

import android.view.View

class DebouncedClickListener2(
    private val view: View,
    private val listener: (View) -> Unit
) : View.OnClickListener {

    override fun onClick(v: View) {
        if (view.isFastClick()) {
            listener(v)
        }
    }
}
