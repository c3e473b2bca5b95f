package uni.UNI9A88F00.base.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.list.paging.refresh.PagingController
import app.list.paging.refresh.PagingView
import com.dorvovio.library.MultiTypeLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.util.Objects
import OooOO0.OooOOOo.OooO0OO.OooO00o.OooOOo0.OooO0O0
import uni.UNI9A88F00.R
import uni.UNI9A88F00.base.adapter.BindItemAdapter
import uni.UNI9A88F00.bean.ApiResponse
import uni.UNI9A88F00.bean.CommonPageList

@Suppress("UNUSED")
abstract class BaseSmartRefreshActivity<T : Any> : BaseActivity(), PagingView<T> {

    protected val adapter by lazy {
        BindItemAdapter()
    }

    private var refreshLayout: SmartRefreshLayout? = null
    private var multiTypeLayout: MultiTypeLayout? = null
    private var recyclerView: RecyclerView? = null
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

    override fun setData(data: ArrayList<T>?) {
        adapter.replaceItems(data)
        // A full replace returns the list to the top so the first page is what shows.
        recyclerView?.scrollToPosition(0)
    }

    override fun appendData(data: ArrayList<T>?) {
        adapter.addItems(data)
    }

    override fun showLoading() {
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

    /**
     * Each lookup is wrapped separately so one failing id does not stop the others; a view that
     * fails stays null and its getter returns null.
     */
    override fun onViewsReady(savedInstanceState: Bundle?) {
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
            multiTypeLayout = findViewById(R.id.multiTypeLayout)
        }.onFailure {
            it.printStackTrace()
        }

        multiTypeLayout?.let {
            OooO0O0.OooooOO(it, this)
        }

        reset()

        // listHelper is lateinit and set only here, so loadData before onViewsReady throws.
        listHelper = PagingController(this, this, adapter)
    }

    override fun loadData(isLoadMore: Boolean) {
        listHelper.observePage(isLoadMore)
    }

    /**
     * Only ends the loading state; the response itself is not read here.
     */
    override fun onPageResponse(baseData: ApiResponse<CommonPageList<T>>) {
        dismissLoading()
    }

    override fun getStateLayout(): MultiTypeLayout? {
        return multiTypeLayout
    }

    override fun getRefreshLayout(): SmartRefreshLayout? {
        return refreshLayout
    }

    override fun getRecyclerView(): RecyclerView? {
        return recyclerView
    }

}
