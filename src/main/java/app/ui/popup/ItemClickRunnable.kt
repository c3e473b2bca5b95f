/*
 * Runnable that forwards the stored item and position to the popup's itemClick callback.
 */
package app.ui.popup

internal class ItemClickRunnable(private val host: BottomItemClickAction) : Runnable {
    override fun run() {
        val popup = host.outer
        popup.itemClick.invoke(host.item, host.position)
    }
}
