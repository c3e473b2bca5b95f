/*
 * Shows a paged list of video call records, loading 30 records per page through the view model's
 * network API and drawing each record with a registered binder. fetchPage builds the query for one
 * page number. initData sets the title and the empty view, then starts the first load with
 * loadData(true). onAdapterRegister adds item spacing and the binder.
 */
package uni.UNI9A88F00.ui.video.store.log

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import app.util.createImageTextLayout
import app.util.dpToPx
import app.util.getColorFromRes
import app.pharmacist.videolog.PharmacistVideoLogBinder
import uni.UNI9A88F00.R
import uni.UNI9A88F00.base.activity.BaseSmartRefreshActivity
import uni.UNI9A88F00.bean.ApiResponse
import uni.UNI9A88F00.bean.CommonPageList
import uni.UNI9A88F00.bean.VideoLog
import uni.UNI9A88F00.ui.video.store.log.vm.PharmacistVideoLogListViewModel

class PharmacistVideoLogListActivity : BaseSmartRefreshActivity<VideoLog>() {
    /**
     * Scoped to this activity by viewModels(), so it survives configuration changes. Here it is
     * used only to reach the API service.
     */
    private val viewModel: PharmacistVideoLogListViewModel by viewModels()
    override fun getContentLayoutId() = R.layout.activity_pharmacist_video_log_list
    override fun onAdapterRegister() {
        recyclerView?.addItemDecoration(object :RecyclerView.ItemDecoration(){
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // The adapter position picks which offsets apply. Position 0 is the first record
                // in the list.
                val position: Int = parent.getChildAdapterPosition(view)
                if (position == 0) {
                    val space: Int = dpToPx(25)
                    // Rect.set(left, top, right, bottom): the first item gets 25dp above and below
                    // it. Later items get 25dp below only, so each gap between items stays 25dp
                    // instead of doubling.
                    outRect[0, space, 0] = space
                } else {
                    val space: Int = dpToPx(25)
                    outRect[0, 0, 0] = space
                }
            }
        })

        // Each VideoLog item in the adapter is drawn by this binder.
        adapter.register(VideoLog::class.java, PharmacistVideoLogBinder())

    }

    override fun fetchPage(page: Int): LiveData<ApiResponse<CommonPageList<VideoLog>>> {
        val map = HashMap<String, Any>()
        // Fixed page size of 30 records. The page number comes from whoever calls fetchPage.
        map["limit"] = 30
        map["page"] = page
        return viewModel.apiService.queryCallingList(map)
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("视频记录")
        multiTypeLayout2?.replaceEmptyView(
            createImageTextLayout(
                R.drawable.img_video_list_null,
                "300:258",
                text = "暂无视频记录",
                textColor = getColorFromRes(R.color.color888888)
            )
        )
        // Switches the multi-type layout to child index 1 before the first load starts.
        multiTypeLayout?.showChild(1)
        loadData(true)

    }
}
