package app.list.paging.refresh

import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView

import com.dorvovio.library.MultiTypeLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import java.util.ArrayList

import uni.UNI9A88F00.bean.ApiResponse
import uni.UNI9A88F00.bean.CommonPageList

/**
 * 分页视图接口
 *
 * 定义分页加载所需的UI组件抽象，委托给具体实现
 *
 * Paging View Interface
 */
interface PagingView<T> {
	/**
	 * 刷新布局
	 *
	 * Refresh layout
	 */
	fun getRefreshLayout(): SmartRefreshLayout?

	/**
	 * 列表视图
	 *
	 * Recycler view
	 */
	fun getRecyclerView(): RecyclerView?

	/**
	 * 状态布局
	 *
	 * State layout
	 */
	fun getStateLayout(): MultiTypeLayout?

	/**
	 * 布局管理器
	 *
	 * Layout manager
	 */
	fun getLayoutManager(): RecyclerView.LayoutManager?

	/**
	 * 启动动画
	 *
	 * Animation enabled
	 */
	fun isAnimationEnabled(): Boolean

	/**
	 * 下拉刷新
	 *
	 * Refresh enabled
	 */
	fun isRefreshEnabled(): Boolean

	/**
	 * 上拉加载
	 *
	 * Load more enabled
	 */
	fun isLoadMoreEnabled(): Boolean

	/**
	 * 加载数据
	 *
	 * Load data
	 *
	 * @param page 页码 Page index
	 */
	fun fetchPage(page: Int): LiveData<out ApiResponse<out CommonPageList<T>?>>?

	/**
	 * 响应回调
	 *
	 * Response callback
	 *
	 * @param response 响应 Response
	 */
	fun onPageResponse(response: ApiResponse<out CommonPageList<T>?>)

	/**
	 * 重置数据
	 *
	 * Reset data
	 */
	fun reset()

	/**
	 * 设置数据
	 *
	 * Set data
	 *
	 * @param list 数据 List
	 */
	fun setData(list: ArrayList<T>?)

	/**
	 * 加载更多数据
	 *
	 * Load more data
	 *
	 * @param list 加载更多
	 */
	fun appendData(list: ArrayList<T>?)

	/**
	 * 加载数据
	 *
	 * Load data
	 *
	 * @param isRefresh 是否刷新
	 */
	fun loadData(isRefresh: Boolean)

	/**
	 * 显示加载状态
	 *
	 * Show loading state
	 */
	fun showLoading()
}
