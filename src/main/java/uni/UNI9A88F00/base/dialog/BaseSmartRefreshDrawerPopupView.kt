/*
 * Provides an abstract drawer popup that shows a paged list with pull-to-refresh and load-more.
 * onCreate requires an activity reachable from the context and runs three view init actions, each
 * isolated so a failure is only printed. It then fills the state layout with default layouts,
 * calls reset, builds the PagingController over the private adapter, and finally calls initData.
 * After that, the controller drives paging through the PagingView callbacks: setData replaces the
 * adapter's items, appendData adds to them, and loadData forwards to observePage.
 */
package uni.UNI9A88F00.base.dialog

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.list.paging.refresh.PagingController
import app.list.paging.refresh.PagingView
import app.ui.drawer.InitMultiTypeLayoutAction
import app.ui.drawer.InitRecyclerViewAction
import app.ui.drawer.InitSmartRefreshLayoutAction
import app.util.AppUtils
import com.dorvovio.library.MultiTypeLayout
import com.lxj.xpopup.core.DrawerPopupView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.util.Objects
import uni.UNI9A88F00.base.adapter.BindItemAdapter
import uni.UNI9A88F00.bean.ApiResponse
import uni.UNI9A88F00.bean.CommonPageList

/**
 * 骨架抽屉
 */
abstract class BaseSmartRefreshDrawerPopupView<T> constructor(context: Context) :
    DrawerPopupView(context), PagingView<T> {


    /**
     * Created on first access; the PagingController built in onCreate and the setData/appendData
     * callbacks all work on this same instance.
     */
    private val mSmartRefreshAdapter: BindItemAdapter by lazy {
        BindItemAdapter()
    }

    /**
     * getRefreshLayout returns this value directly, so it is null until something assigns it.
     */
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


    override fun getRefreshLayout(): SmartRefreshLayout? {
        return smartRefreshLayout
    }

    override fun getStateLayout(): MultiTypeLayout? {
        return multiTypeLayout
    }

    override fun isAnimationEnabled(): Boolean {
        return false
    }

    override fun isRefreshEnabled(): Boolean {
        return true
    }

    override fun isLoadMoreEnabled(): Boolean {
        return true
    }

    @JvmField
    var recyclerView: RecyclerView? = null

    override fun getRecyclerView(): RecyclerView? {
        return recyclerView
    }

    /**
     * Returns a new LinearLayoutManager on every call.
     */
    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(context)
    }

    /**
     * Assigned only inside onCreate; calling loadData before then throws because the property is
     * lateinit.
     */
    lateinit var listHelper: PagingController<T>

    override fun appendData(list: ArrayList<T>?) {
        mSmartRefreshAdapter.addItems(list)
    }

    /**
     * Throws NullPointerException with this message when recyclerView is still null.
     */
    override fun showLoading() {
        Objects.requireNonNull(
            recyclerView,
            "找不到 RecyclerView 请将 RecyclerView 的 id 设置为 recyclerView 或者重写 bindRecyclerView() 方法"
        )
        // 创建的 LayoutManager 未被使用
        LinearLayoutManager(context)
    }

    override fun onPageResponse(response: ApiResponse<out CommonPageList<T>?>) {

    }

    override fun loadData(isRefresh: Boolean) {
        listHelper.observePage(isRefresh)
    }

    override fun setData(list: ArrayList<T>?) {
        mSmartRefreshAdapter.replaceItems(list)
    }

    override fun onCreate() {

        // The check runs before any view lookup, and the later `!!` on the same call depends on it
        // having passed.
        if(AppUtils.findActivity(context) == null){
            throw RuntimeException("继承 BaseSmartRefreshDrawerPopupView 的弹窗需要依附于FragmentActivity或者ContextWrapper使用")
        }

        // Each init step has its own runCatching, so one failing step prints its trace and the
        // following steps still run.
        kotlin.runCatching {
            InitRecyclerViewAction(this).invoke()
        }.onFailure {
            it.printStackTrace()
        }

        kotlin.runCatching {
            InitSmartRefreshLayoutAction(this).invoke()
        }.onFailure {
            it.printStackTrace()
        }

        kotlin.runCatching {
            InitMultiTypeLayoutAction(this).invoke()
        }.onFailure {
            it.printStackTrace()
        }

        // Skipped when no state layout was set by the steps above.
        multiTypeLayout?.let {
            AppUtils.loadDefaultLayout(it, context)
        }

        reset()

        // Built after reset and after the views are looked up, so the controller sees the final
        // adapter and layouts.
        listHelper = PagingController(
            AppUtils.findActivity(context)!!,
            this,
            mSmartRefreshAdapter
        )

        // Runs last, so a subclass may call loadData here because listHelper is already assigned.
        initData()
    }

    abstract fun initData()

}
