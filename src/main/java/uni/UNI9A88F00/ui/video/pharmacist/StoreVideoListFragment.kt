/*
 * Shows a paged, pull-to-refresh list of StoreVide items fetched through the view model's
 * apiService, twenty per page, each drawn by StoreVideoBinder with 20dp spacing. initViews builds
 * the toolbar, adds a text button that opens StoreVideoLogListActivity, and swaps in an
 * image-based empty view. It starts with refresh disabled and multiTypeLayout on child 2.
 * EventData code 1 from the "VideoCallListFragment" event hub shows child 1, reloads and
 * re-enables refresh, and code 0 puts the screen back into its starting state. A socket callback
 * also reloads the list when request id 18 completes.
 */
package uni.UNI9A88F00.ui.video.pharmacist

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import app.ui.store.video.StoreVideoBinder
import callback.BaseLoadCallback
import app.net.ui.clickView
import app.net.ui.setVisible
import com.dorvovio.buslib.event.DefaultEvent
import camera.livebus.EventHub
import app.gallery.view.setViewSize
import app.util.createImageTextLayout
import app.util.dpToPx
import app.util.getColorFromRes
import app.util.startActivity
import uni.UNI9A88F00.R
import uni.UNI9A88F00.base.fragment.BaseSmartRefreshListFragment
import uni.UNI9A88F00.bean.ApiResponse
import uni.UNI9A88F00.bean.CommonPageList
import uni.UNI9A88F00.bean.EventData
import uni.UNI9A88F00.bean.StoreVide
import uni.UNI9A88F00.databinding.FragmentStoreVideoListBinding
import uni.UNI9A88F00.databinding.RootIncludeToolbarBinding
import uni.UNI9A88F00.socket.SocketDispatcher
import uni.UNI9A88F00.ui.video.pharmacist.log.StoreVideoLogListActivity
import uni.UNI9A88F00.ui.video.pharmacist.vm.StoreVideoListViewModel

class StoreVideoListFragment : BaseSmartRefreshListFragment<StoreVide>() {

    private val viewModel: StoreVideoListViewModel by viewModels()
    lateinit var toolbarBinding: RootIncludeToolbarBinding

    override val layoutId: Int = R.layout.fragment_store_video_list

    override fun onAdapterRegister() {
        recyclerView?.setBackgroundColor(getColorFromRes(R.color.colorWhite))
        recyclerView?.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Adapter position 0 gets 20dp above and below it, and every later item gets 20dp
                // below only, so the gap between items stays 20dp instead of doubling.
                val position = parent.getChildAdapterPosition(view)
                if (position == 0) {
                    outRect.set(0, dpToPx(20), 0, dpToPx(20))
                } else {
                    outRect.set(0, 0, 0, dpToPx(20))
                }
            }
        })
        listAdapter.register(StoreVide::class.java, StoreVideoBinder())
    }

    /**
     * The base class supplies the page number, the page size is fixed at 20, and the service's
     * LiveData is returned unchanged.
     */
    override fun fetchPage(page: Int): LiveData<ApiResponse<CommonPageList<StoreVide>>>? {
        val params = HashMap<String, Any>()
        params["page"] = page
        params["limit"] = 20
        return viewModel.apiService.queryPharmacies(params)
    }

    override fun initViews(contentView: View, savedInstanceState: Bundle?) {
        // The content view must contain root_toolbar, or findViewById yields null and the bind
        // call fails.
        toolbarBinding = RootIncludeToolbarBinding.bind(contentView.findViewById(R.id.root_toolbar))
        // The cast throws ClassCastException if the layout root is not a LinearLayout, and the
        // resulting binding is discarded.
        FragmentStoreVideoListBinding.bind(contentView as LinearLayout)
        toolbarBinding.tvToolbarBack.setVisible(false)
        toolbarBinding.tvToolbarTitle.text = "药店列表"
        // 添加视频记录按钮
        (TextView(requireContext()).apply {
            // Matching the parent's height makes the button span the full height of the toolbar's
            // right area.
            setViewSize(this, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setPadding(dpToPx(8), 0, dpToPx(8), 0)
            text = "视频记录"
            setTextColor(getColorFromRes(R.color.color666666))
            clickView {
                startActivity(StoreVideoLogListActivity::class)
            }
        }).let {
            toolbarBinding.rightLayout.addView(it)
        }
        multiTypeLayout?.replaceEmptyView(
            requireContext().createImageTextLayout(R.drawable.img_video_list_null, "300:258", text = "", textColor = getColorFromRes(R.color.color888888)))
        // socketListener is a property initialised when the fragment is constructed, so it is
        // already set when this runs even though it is declared below.
        SocketDispatcher.observeFragment(this, socketListener)
        (EventHub.getEvent("VideoCallListFragment") as DefaultEvent).observe(this) {
            if (it is EventData) {
                // Events that are not EventData, and codes other than 0 and 1, are ignored.
                when (it.code) {
                    0 -> {
                        smartRefreshLayout?.setEnableRefresh(false)
                        multiTypeLayout?.showChild(2)
                    }
                    1 -> {
                        multiTypeLayout?.showChild(1)
                        loadData(true)
                        smartRefreshLayout?.setEnableRefresh(true)
                    }
                }
            }
        }
        // This is the same state that code 0 produces, so the list stays hidden and refresh stays
        // off until code 1 arrives.
        smartRefreshLayout?.setEnableRefresh(false)
        multiTypeLayout?.showChild(2)
    }

    private val socketListener = object : BaseLoadCallback() {
        override fun onPageLoaded(reqId: Int, msg: String) {
            // Only request id 18 triggers a reload, and every other id is ignored.
            when (reqId) {
                18 -> loadData(true)
            }
        }
    }

}
