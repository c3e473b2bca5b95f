/*
 * Shows a refreshable, paged list of PharmacistVideo items from queryPharmacistGroups, 20 per
 * page. The toolbar has no back button and has a right-side text that opens
 * PharmacistVideoLogListActivity. onAdapterRegister sets the row spacing and the binder, and
 * initViews builds the toolbar, the empty view and the socket subscription. The list reloads with
 * loadData(true) on the first resume, on each later resume and on socket event 18.
 */
package uni.UNI9A88F00.ui.video.store

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import app.gallery.view.setViewSize
import app.net.ui.clickView
import app.net.ui.setVisible
import app.ui.pharmacist.video.PharmacistVideoBinder
import app.util.AppUtils
import callback.BaseLoadCallback
import com.dorvovio.library.MultiTypeLayout
import java.util.HashMap
import uni.UNI9A88F00.R
import uni.UNI9A88F00.base.fragment.BaseSmartRefreshListFragment
import uni.UNI9A88F00.bean.ApiResponse
import uni.UNI9A88F00.bean.CommonPageList
import uni.UNI9A88F00.bean.PharmacistVideo
import uni.UNI9A88F00.databinding.FragmentPharmacistVideoListBinding
import uni.UNI9A88F00.databinding.RootIncludeToolbarBinding
import uni.UNI9A88F00.socket.SocketDispatcher
import uni.UNI9A88F00.ui.video.store.log.PharmacistVideoLogListActivity
import uni.UNI9A88F00.ui.video.store.vm.PharmacistVideoListViewModel

class PharmacistVideoListFragment : BaseSmartRefreshListFragment<PharmacistVideo>() {

    private val viewModel by viewModels<PharmacistVideoListViewModel>()
    /**
     * This is bound in initViews; being lateinit, it throws if read before then.
     */
    private lateinit var toolbarBinding: RootIncludeToolbarBinding

    override val layoutId: Int = R.layout.fragment_pharmacist_video_list

    override fun onAdapterRegister() {
        getRecyclerView()?.setBackgroundColor(AppUtils.getColorFromRes(R.color.colorWhite))
        // The first row gets 20dp above and below it, and each later row gets 20dp only below.
        // With rows 0, 1 and 2, every gap between rows is 20dp, and the list also has 20dp at its
        // top and bottom.
        getRecyclerView()?.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                // A view that is being removed may report NO_POSITION (-1); it then takes the else
                // branch.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.set(0, AppUtils.dpToPx(20), 0, AppUtils.dpToPx(20))
                } else {
                    outRect.set(0, 0, 0, AppUtils.dpToPx(20))
                }
            }
        })
        listAdapter.register(PharmacistVideo::class.java, PharmacistVideoBinder())
    }

    override fun initViews(contentView: View, savedInstanceState: Bundle?) {
        toolbarBinding = RootIncludeToolbarBinding.bind(contentView.findViewById(R.id.root_toolbar))
        FragmentPharmacistVideoListBinding.bind(contentView)
        toolbarBinding.tvToolbarBack.setVisible(false)
        toolbarBinding.tvToolbarTitle.text = "药师列表"

        // The right-hand action is built in code. It fills the toolbar's height, is as wide as its
        // text, and has 8dp of padding on each side.
        val tvRight = TextView(requireContext())
        setViewSize(tvRight, width = ViewGroup.LayoutParams.WRAP_CONTENT, height = ViewGroup.LayoutParams.MATCH_PARENT)
        tvRight.setPadding(AppUtils.dpToPx(8), 0, AppUtils.dpToPx(8), 0)
        tvRight.text = "视频记录"
        tvRight.setTextColor(AppUtils.getColorFromRes(R.color.color666666))
        clickView(tvRight) { AppUtils.startActivity(this@PharmacistVideoListFragment, PharmacistVideoLogListActivity::class) }
        toolbarBinding.rightLayout.addView(tvRight)

        // Unlike the log activity, this empty view passes no caption text.
        multiTypeLayout?.let {
            it.replaceEmptyView(
                AppUtils.createImageTextLayout(
                    requireContext(), R.drawable.img_video_list_null, "300:258",
                    0f, "", AppUtils.getColorFromRes(R.color.color888888), 0f
                ), null
            )
        }
        // socketListener is a property initializer, so it is already set when initViews runs, even
        // though it is declared further down.
        SocketDispatcher.observeFragment(this, socketListener)
    }

    override fun onFirstResume() {
        multiTypeLayout?.showChild(1)
        loadData(true)
    }

    /**
     * While firstResume is true, onResume leaves loading to onFirstResume, which avoids a double
     * load. Every later resume, such as returning from the log activity, reloads the list.
     */
    override fun onResume() {
        super.onResume()
        if (!firstResume) {
            loadData(true)
        }
    }

    override fun fetchPage(page: Int): LiveData<ApiResponse<CommonPageList<PharmacistVideo>>> {
        val map = HashMap<String, Any>()
        map["limit"] = 20
        map["page"] = page
        return viewModel.networkApi.queryPharmacistGroups(map)
    }

    private val socketListener = object : BaseLoadCallback() {
        override fun onPageLoaded(pageId: Int, data: String) {
            // Any other pageId is ignored, and the data string is never read.
            when (pageId) {
                // event 18 reloads the list
                18 -> {
                    loadData(true)
                }
            }
        }
    }

}
