/*
 * Drives paged loading for a PagingView. Construction shows loading, registers this object as the
 * refresh layout's listener and sets up the recycler view. Refresh and load-more gestures call
 * action.loadData. observePage fetches a page, observes it with the owner, and sends the result to
 * setData or appendData, the state layout and the optional callbacks. pageIndex is the only
 * mutable state.
 */
package app.list.paging.refresh

import androidx.lifecycle.LifecycleOwner

import app.net.ui.showToastDefault

import app.util.setup
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import uni.UNI9A88F00.base.adapter.BindItemAdapter
import uni.UNI9A88F00.bean.ApiResponse
import uni.UNI9A88F00.bean.CommonPageList

/**
 * 默认分页控制器
 *
 * @param owner 生命周期持有者，用于 Observer 绑定
 * @param refreshCallback 刷新回调
 * @param loadCallback 加载更多回调
 * @param succeedCallback 加载成功回调
 *
 */
class PagingController<T> @JvmOverloads constructor(
	private val owner: LifecycleOwner,
	private val action: PagingView<T>,
	private val adapter: BindItemAdapter,
	private val refreshCallback: (List<T?>) -> Unit = NoOpRefreshCallback,
	private val loadCallback: (List<T?>) -> Unit = NoOpLoadCallback,
	private val succeedCallback: (List<T?>) -> Unit = NoOpSucceedCallback,
	private val errorCallback: (ApiResponse<out CommonPageList<T>?>) -> Unit = NoOpErrorCallback,
) : OnRefreshLoadMoreListener {

	/**
	 * Next page for load-more. Refresh resets it to 2, and each successful load-more advances it,
	 * so the sequence runs 2, then 3.
	 */
	private var pageIndex = 1

	init {
		action.showLoading()
		action.getRefreshLayout()?.apply {
			setEnableRefresh(action.isRefreshEnabled())
			setEnableLoadMoreWhenContentNotFull(false)
			setOnRefreshLoadMoreListener(this@PagingController)
		}
		// The layout manager is only evaluated when a recycler view exists, and then it must be
		// non-null or !! throws.
		action.getRecyclerView()?.setup(adapter, action.getLayoutManager()!!, action.isLoadMoreEnabled(), action.isAnimationEnabled())
	}

	/**
	 * 下拉刷新
	 */
	override fun onRefresh(refreshLayout: RefreshLayout) {
		action.loadData(true)
	}

	/**
	 * 上拉加载
	 */
	override fun onLoadMore(refreshLayout: RefreshLayout) {
		action.loadData(false)
	}

	/**
	 * 请求分页数据并观察结果
	 */
	fun observePage(isRefresh: Boolean) {
		action.fetchPage(if (isRefresh) 1 else pageIndex)?.observe(owner) { response ->
			action.onPageResponse(response)

			// Both indicators are finished whichever request ran, so neither stays spinning.
			action.getRefreshLayout()?.finishRefresh(response.isSuccessful)
			action.getRefreshLayout()?.finishLoadMore(response.isSuccessful)
			// 显示内容布局
			action.getStateLayout()?.showChild(0)
			if (response.isSuccessful && response.data != null) {
				val list: ArrayList<T>? = response.data?.list
				if (isRefresh) {
					pageIndex = 2
					refreshCallback(list ?: emptyList())
					action.setData(list)
					action.getRefreshLayout()?.setNoMoreData(false)
					if (action.isAnimationEnabled()) action.getRecyclerView()?.scheduleLayoutAnimation()
					// Emptiness is judged from the adapter's items, not from the returned list.
					if (adapter.items.isEmpty()) {
						// 显示空布局
						action.getStateLayout()?.showChild(2)
					}
				} else {
					pageIndex++
					loadCallback(list ?: emptyList())
					action.appendData(list)
				}
				// This runs after setNoMoreData(false), so an empty first page still ends
				// load-more.
				if (list.isNullOrEmpty()) {
					action.getRefreshLayout()?.finishLoadMoreWithNoMoreData()
				}
				succeedCallback(list ?: emptyList())
			} else {
				// A success with null data also lands here. pageIndex is unchanged, so a retry
				// requests the same page.
				showToastDefault(response.msg)
				if (isRefresh) {
					// 显示错误布局
					action.getStateLayout()?.showChild(3)
				}
				errorCallback(response)
			}
		}
	}
}
