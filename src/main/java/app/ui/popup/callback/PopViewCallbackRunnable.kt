package app.ui.popup.callback

import android.view.View

/**
 * All arguments are fixed when built; the listener is read only when run.
 */
internal class PopViewCallbackRunnable(
    private val owner: EndTimeHolder,
    private val view: View,
    private val text: String,
    private val position: Int,
) : Runnable {
    override fun run() {
        owner.outer.listener.onClick(view, text, position)
    }
}
