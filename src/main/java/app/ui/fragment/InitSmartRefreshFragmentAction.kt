/*
 * Action that looks up the SmartRefreshLayout by id via the list fragment's findView and stores it
 * on the fragment.
 */
package app.ui.fragment

import uni.UNI9A88F00.R
import uni.UNI9A88F00.base.fragment.BaseSmartRefreshListFragment

internal class InitSmartRefreshFragmentAction(private val fragment: BaseSmartRefreshListFragment<*>) : () -> Unit {
    override fun invoke() {
        fragment.smartRefreshLayout = fragment.findView(R.id.smartRefreshLayout)
    }
}
