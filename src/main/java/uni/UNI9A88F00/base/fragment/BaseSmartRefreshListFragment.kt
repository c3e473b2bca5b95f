/*
 * Provides the fragment form of the paged-list skeleton. preInitView runs the fragment init
 * actions, loads the default state layouts, and calls reset, which runs onAdapterRegister and then
 * initAdapter. It then creates the PagingController with this fragment as both owner and view.
 * BaseFragment calls preInitView before initViews, so listHelper and listAdapter are ready when a
 * subclass's initViews runs. onPageResponse closes BaseFragment's loading popup.
 */
package uni.UNI9A88F00.base.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.os.Bundle
import android.view.View
import app.list.paging.refresh.PagingController
import app.list.paging.refresh.PagingView
import app.ui.fragment.InitMultiTypeLayoutFragmentAction
import app.ui.fragment.InitRecyclerViewFragmentAction
import app.ui.fragment.InitSmartRefreshFragmentAction
import app.util.AppUtils
import com.dorvovio.library.MultiTypeLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.util.Objects
import uni.UNI9A88F00.base.adapter.BindItemAdapter
import uni.UNI9A88F00.bean.ApiResponse
import uni.UNI9A88F00.bean.CommonPageList

/**
 * 骨架页面
 */
abstract class BaseSmartRefreshListFragment<T> : BaseFragment(), PagingView<T> {

    /**
     * adapterLazy and listAdapter return the same instance, created on first access.
     */
    val adapterLazy: BindItemAdapter by lazy {
        BindItemAdapter()
    }

    var smartRefreshLayout: SmartRefreshLayout? = null
        get() = field
        set(value) {
            field = value
        }

    var multiTypeLayout: MultiTypeLayout? = null
        get() = field
        set(value) {
            field = value
        }

    /**
     * Assigned at the end of preInitView; reload or loadData before then throws because the
     * property is lateinit.
     */
    lateinit var listHelper: PagingController<T>

    override fun getRefreshLayout(): SmartRefreshLayout? {
        return smartRefreshLayout
    }

    override fun getStateLayout(): MultiTypeLayout? {
        return multiTypeLayout
    }

    @JvmField
    var recyclerView: RecyclerView? = null

    /** 注册列表的条目类型；默认依次调用下面两个钩子 */
    override fun reset() {
        // Item types are registered before initAdapter, so initAdapter can rely on them.
        onAdapterRegister()
        initAdapter()
    }

    open fun onAdapterRegister() {
    }

    open fun initAdapter() {
    }

    /** 重新加载第一页 */
    open fun reload() {
        // Passing true asks the controller for a refresh rather than the next page.
        loadData(true)
    }

    override fun isLoadMoreEnabled(): Boolean {
        return true
    }

    override fun getRecyclerView(): RecyclerView? {
        return recyclerView
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(requireContext())
    }

    override fun appendData(list: ArrayList<T>?) {
        listAdapter.addItems(list)
    }

    /**
     * This zero-argument override differs from BaseFragment's showLoading(msg); a bare
     * showLoading() call in this class resolves to this override and shows no popup.
     */
    override fun showLoading() {
        Objects.requireNonNull(
            recyclerView,
            "找不到 RecyclerView 请将 RecyclerView 的 id 设置为 recyclerView 或者重写 bindRecyclerView() 方法"
        )
        // 创建的 LayoutManager 未被使用
        LinearLayoutManager(requireContext())
    }

    override fun onPageResponse(response: ApiResponse<out CommonPageList<T>?>) {
        // Closes the popup opened by simpleRequest or showLoading(msg) once a page response
        // arrives.
        dismissLoading()
    }

    override fun loadData(isRefresh: Boolean) {
        listHelper.observePage(isRefresh)
    }

    override fun setData(list: ArrayList<T>?) {
        listAdapter.replaceItems(list)
    }

    override fun preInitView(view: View, savedInstanceState: Bundle?) {
        super.preInitView(view, savedInstanceState)

        kotlin.runCatching {
            InitRecyclerViewFragmentAction(this).invoke()
        }.onFailure {
            it.printStackTrace()
        }

        kotlin.runCatching {
            InitSmartRefreshFragmentAction(this).invoke()
        }.onFailure {
            it.printStackTrace()
        }

        kotlin.runCatching {
            InitMultiTypeLayoutFragmentAction(this).invoke()
        }.onFailure {
            it.printStackTrace()
        }

        multiTypeLayout?.let {
            // requireContext is safe here because preInitView runs from onViewCreated, while the
            // fragment is attached.
            AppUtils.loadDefaultLayout(it, requireContext())
        }

        reset()

        // Unlike the drawer, which passes the activity, this passes the fragment itself as the
        // first argument.
        listHelper = PagingController(this, this, listAdapter)
    }

    val listAdapter: BindItemAdapter
        get() = adapterLazy

    override fun isAnimationEnabled(): Boolean {
        return false
    }

   override fun isRefreshEnabled(): Boolean {
        return true
    }

}
