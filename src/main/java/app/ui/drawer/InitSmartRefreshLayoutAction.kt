/*
 * Action that finds the SmartRefreshLayout by id in the drawer popup's view tree and stores it on
 * the popup for later use.
 */
package app.ui.drawer

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import uni.UNI9A88F00.R
import uni.UNI9A88F00.base.dialog.BaseSmartRefreshDrawerPopupView

internal class InitSmartRefreshLayoutAction(private val view: BaseSmartRefreshDrawerPopupView<*>) : () -> Unit {
    override fun invoke() {
        view.smartRefreshLayout = view.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
    }
}
