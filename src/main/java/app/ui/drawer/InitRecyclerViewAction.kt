/*
 * Action that finds the RecyclerView by id in the drawer popup's view tree and assigns it to the
 * popup's recyclerView.
 */
package app.ui.drawer

import androidx.recyclerview.widget.RecyclerView
import uni.UNI9A88F00.R
import uni.UNI9A88F00.base.dialog.BaseSmartRefreshDrawerPopupView

internal class InitRecyclerViewAction(private val view: BaseSmartRefreshDrawerPopupView<*>) : () -> Unit {
    override fun invoke() {
        view.recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
    }
}
