package app.ui.popup

/**
 * Reads pop when run, not when built; item and position stay fixed.
 */
internal class ItemClickRunnable(private val host: BottomItemClickAction) : Runnable {
    override fun run() {
        val popup = host.outer.pop
        popup.itemClick.invoke(host.item, host.position)
    }
}
