/*
 * Click handler for one bottom-list row that does not call itemClick directly: it stores a
 * deferred callback with the row's item and position on the popup, then dismisses it.
 */
package app.ui.popup

import android.view.View
import uni.UNI9A88F00.bean.PopBottomItem
import uni.UNI9A88F00.popup.BottomListPop

internal class BottomItemClickAction(
    internal val outer: BottomListPop,
    internal val item: PopBottomItem,
    internal val position: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        val popup = this.outer
        popup.pendingClick = ItemClickRunnable(this)
        popup.dismiss()
    }
}
