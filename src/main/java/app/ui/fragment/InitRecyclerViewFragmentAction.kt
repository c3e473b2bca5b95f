/*
 * Action that looks up the RecyclerView by id via the fragment's findView and assigns it to the
 * fragment.
 */
package app.ui.fragment

import uni.UNI9A88F00.R
import uni.UNI9A88F00.base.fragment.BaseSmartRefreshListFragment

internal class InitRecyclerViewFragmentAction(private val fragment: BaseSmartRefreshListFragment<*>) : () -> Unit {
    override fun invoke() {
        fragment.recyclerView = fragment.findView(R.id.recyclerView)
    }
}
