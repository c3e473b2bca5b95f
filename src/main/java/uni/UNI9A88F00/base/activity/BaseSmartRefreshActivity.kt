/*
 * Base for a list screen: when its views are ready it looks up the list, the refresh layout and
 * its own state layout by id, loads a default state layout, runs the reset hooks, and then builds
 * a PagingController with itself as the view and the shared adapter. Page results come back
 * through setData, which replaces the items and scrolls to the top, and through appendData, which
 * inserts them at the end. loadData hands off to the controller, so it may only run after
 * onViewsReady. Refresh and load-more are on and animation is off unless a subclass overrides
 * them.
 */
package uni.UNI9A88F00.base.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.list.paging.refresh.PagingController
import app.list.paging.refresh.PagingView
import com.dorvovio.library.MultiTypeLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.util.Objects
import app.util.AppUtils
import uni.UNI9A88F00.R
import uni.UNI9A88F00.base.adapter.BindItemAdapter
import uni.UNI9A88F00.bean.ApiResponse
import uni.UNI9A88F00.bean.CommonPageList

@Suppress("UNUSED")
abstract class BaseSmartRefreshActivity<T : Any> : BaseActivity(), PagingView<T> {

    /**
     * Created on first access and handed to the PagingController, so the activity and the
     * controller share one item list.
     */
    protected val adapter by lazy {
        BindItemAdapter()
    }

    @JvmField
    protected var refreshLayout: SmartRefreshLayout? = null
    /** 列表页自己的状态布局（R.id.multiTypeLayout），与 BaseActivity.multiTypeLayout 不同 */
    protected var multiTypeLayout2: MultiTypeLayout? = null

    /** The list screens' mtLayout is their list's own state layout (its empty view is the list's) */
    override val mtLayout: MultiTypeLayout? get() = multiTypeLayout2
    @JvmField
    protected var recyclerView: RecyclerView? = null
    /**
     * Assigned at the end of onViewsReady; calling loadData before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listHelper: PagingController<T>

    override fun isRefreshEnabled(): Boolean {
        return true
    }

    override fun isLoadMoreEnabled(): Boolean {
        return true
    }

    override fun isAnimationEnabled(): Boolean {
        return false
    }

    fun getListAdapter(): BindItemAdapter = adapter

    /** 注册列表的条目类型；默认依次调用下面三个钩子 */
    override fun reset() {
        // Runs in this order: the list is set up, then item types are registered, then the adapter
        // is configured.
        setupRecyclerView()
        onAdapterRegister()
        initAdapter()
    }

    open fun setupRecyclerView() {
    }

    open fun onAdapterRegister() {
    }

    open fun initAdapter() {
    }

    override fun setData(data: ArrayList<T>?) {
        adapter.replaceItems(data)
        // A replaced page always starts from the top item, even when the user had scrolled down.
        recyclerView?.scrollToPosition(0)
    }

    override fun appendData(data: ArrayList<T>?) {
        adapter.addItems(data)
    }

    override fun showLoading() {
        // Throws NullPointerException with this message when no view with id recyclerView was
        // found.
        Objects.requireNonNull(
            recyclerView,
            "找不到 RecyclerView 请将 RecyclerView 的 id 设置为 recyclerView 或者重写 bindRecyclerView() 方法"
        )
        // 仅创建默认 LayoutManager，并未设置给 RecyclerView
        LinearLayoutManager(this)
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    override fun onViewsReady(savedInstanceState: Bundle?) {
        // Each lookup is wrapped on its own, so a missing or failing view only prints the error
        // and leaves that field null.
        runCatching {
            recyclerView = findViewById(R.id.recyclerView)
        }.onFailure {
            it.printStackTrace()
        }
        runCatching {
            refreshLayout = findViewById(R.id.smartRefreshLayout)
        }.onFailure {
            it.printStackTrace()
        }
        runCatching {
            multiTypeLayout2 = findViewById(R.id.multiTypeLayout)
        }.onFailure {
            it.printStackTrace()
        }

        multiTypeLayout2?.let {
            AppUtils.loadDefaultLayout(it, this)
        }

        // reset runs before the controller exists, so the hooks must not reach listHelper.
        reset()

        listHelper = PagingController(this, this, adapter)
    }

    override fun loadData(isLoadMore: Boolean) {
        listHelper.observePage(isLoadMore)
    }

    override fun onPageResponse(baseData: ApiResponse<out CommonPageList<T>?>) {
        // Only closes the loading indicator; the page content reaches the list through setData and
        // appendData.
        dismissLoading()
    }

    override fun getStateLayout(): MultiTypeLayout? {
        return multiTypeLayout2
    }

    override fun getRefreshLayout(): SmartRefreshLayout? {
        return refreshLayout
    }

    override fun getRecyclerView(): RecyclerView? {
        return recyclerView
    }

}
