/*
 * Clears the add-drug screen's isSelecting flag when run.
 */
package order.store.action

import uni.UNI9A88F00.ui.alviBex.store.AddDrugActivity

class ResetFlagRunnable(private val owner: AddDrugActivity) : Runnable {

    override fun run() {
        owner.isSelecting = false
    }
}
