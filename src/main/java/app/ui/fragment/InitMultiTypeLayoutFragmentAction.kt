/*
 * Action that looks up the MultiTypeLayout by id through the list fragment's findView and stores
 * it on the fragment.
 */
package app.ui.fragment

import uni.UNI9A88F00.R
import uni.UNI9A88F00.base.fragment.BaseSmartRefreshListFragment

internal class InitMultiTypeLayoutFragmentAction(private val fragment: BaseSmartRefreshListFragment<*>) : () -> Unit {
    override fun invoke() {
        fragment.multiTypeLayout = fragment.findView(R.id.multiTypeLayout)
    }
}
