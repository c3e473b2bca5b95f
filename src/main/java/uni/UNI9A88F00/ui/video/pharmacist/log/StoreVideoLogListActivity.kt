/*
 * Shows a paged list of VideoLog records fetched through queryCallingList. reset adds row spacing
 * and binds VideoLog rows to StoreVideoLogBinder, and initData sets the title and empty view, then
 * starts the first load with loadData(true). fetchPage supplies each requested page, 30 records at
 * a time, through the view model's inherited networkApi.
 */
package uni.UNI9A88F00.ui.video.pharmacist.log

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.LiveData
import app.ui.store.videolog.StoreVideoLogBinder
import app.util.AppUtils
import com.dorvovio.library.MultiTypeLayout
import java.util.HashMap
import uni.UNI9A88F00.R
import uni.UNI9A88F00.base.activity.BaseSmartRefreshActivity
import uni.UNI9A88F00.bean.ApiResponse
import uni.UNI9A88F00.bean.CommonPageList
import uni.UNI9A88F00.bean.VideoLog
import uni.UNI9A88F00.ui.video.pharmacist.log.vm.StoreVideoLogListViewModel
import uni.UNI9A88F00.widget.RvItemDecoration

class StoreVideoLogListActivity : BaseSmartRefreshActivity<VideoLog>() {

    private val viewModel by viewModels<StoreVideoLogListViewModel>()

    override fun getContentLayoutId(): Int {
        return R.layout.activity_store_video_log_list
    }

    override fun reset() {
        getRecyclerView()?.addItemDecoration(
            RvItemDecoration(true, spaceSize2 = AppUtils.dpToPx(20), spaceSize4 = AppUtils.dpToPx(10))
        )
        // Without this registration the adapter has no binder for VideoLog items.
        getListAdapter().register(VideoLog::class.java, StoreVideoLogBinder())
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("视频记录")
        // This is skipped when multiTypeLayout2 is null; otherwise the empty state becomes an
        // image with the caption for no video records.
        multiTypeLayout2?.let {
            it.replaceEmptyView(
                AppUtils.createImageTextLayout(
                    this, R.drawable.img_video_list_null, "300:258",
                    0f, "暂无视频记录", AppUtils.getColorFromRes(R.color.color888888), 0f
                ), null
            )
        }
        multiTypeLayout?.showChild(1)
        loadData(true)
    }

    override fun fetchPage(page: Int): LiveData<ApiResponse<CommonPageList<VideoLog>>> {
        val map = HashMap<String, Any>()
        // This page size is 30, while the pharmacist list fragment asks for 20.
        map["limit"] = 30
        map["page"] = page
        return viewModel.networkApi.queryCallingList(map)
    }

}
