/*
 * Runnable that holds a clicked view, its text and position, and replays them into the MorePop's
 * onItemClick when run.
 */
package app.ui.popup.callback

import android.view.View
import uni.UNI9A88F00.popup.more.MorePop

internal class PopViewCallbackRunnable(
    private val owner: MorePop,
    private val view: View,
    private val text: String,
    private val position: Int,
) : Runnable {
    override fun run() {
        owner.onItemClick(view, text, position)
    }
}
