/*
 * Action that finds the MultiTypeLayout by id in the drawer popup's current view tree and stores
 * it on that popup.
 */
package app.ui.drawer

import com.dorvovio.library.MultiTypeLayout
import uni.UNI9A88F00.R
import uni.UNI9A88F00.base.dialog.BaseSmartRefreshDrawerPopupView

internal class InitMultiTypeLayoutAction(private val view: BaseSmartRefreshDrawerPopupView<*>) : () -> Unit {
    override fun invoke() {
        view.multiTypeLayout = view.findViewById<MultiTypeLayout>(R.id.multiTypeLayout)
    }
}
