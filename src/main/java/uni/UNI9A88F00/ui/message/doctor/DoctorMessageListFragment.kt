/*
 * Shows a list of doctor messages on top of the base smart-refresh list fragment. A binder renders
 * each DoctorMessage, and a decoration spaces the rows. Each load comes from the view model's
 * getList call, wrapped in a LiveData. Pull-to-refresh is turned off. The list reloads on the
 * first resume, on each later resume, and when the socket dispatcher delivers code 30 with a
 * non-empty message.
 */
package uni.UNI9A88F00.ui.message.doctor

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import callback.BaseLoadCallback
import doctor.message.item.DoctorMessageItemBinder
import doctor.message.item.list.getList
import app.net.ui.NetLiveDataCoroutine
import app.net.ui.setVisible
import app.util.dp
import uni.UNI9A88F00.R
import uni.UNI9A88F00.base.fragment.BaseSmartRefreshListFragment
import uni.UNI9A88F00.bean.ApiResponse
import uni.UNI9A88F00.bean.CommonPageList
import uni.UNI9A88F00.bean.DoctorMessage
import uni.UNI9A88F00.databinding.FragmentDoctorMessageListBinding
import uni.UNI9A88F00.databinding.RootIncludeToolbarBinding
import uni.UNI9A88F00.socket.SocketDispatcher
import uni.UNI9A88F00.ui.message.doctor.vm.DoctorMessageListViewModel
import uni.UNI9A88F00.widget.RvItemDecoration

class DoctorMessageListFragment : BaseSmartRefreshListFragment<DoctorMessage>() {

    private val viewModel by viewModels<DoctorMessageListViewModel>()
    /**
     * Assigned in initViews, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var toolbarBinding: RootIncludeToolbarBinding

    override val layoutId = R.layout.fragment_doctor_message_list

    override fun initAdapter() {
        recyclerView?.addItemDecoration(
            RvItemDecoration(true, 15.dp, 10.dp, 15.dp)
        )
        listAdapter.register(DoctorMessage::class.java, DoctorMessageItemBinder())
    }

    override fun fetchPage(page: Int): LiveData<ApiResponse<CommonPageList<DoctorMessage>?>> {
        // The liveData builder runs its block only once the returned LiveData has an active
        // observer.
        return liveData { NetLiveDataCoroutine { viewModel.getList() } }
    }

    override fun isRefreshEnabled(): Boolean {
        return false
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        toolbarBinding = RootIncludeToolbarBinding.bind(view.findViewById(R.id.root_toolbar))
        FragmentDoctorMessageListBinding.bind(view as LinearLayout)
        toolbarBinding.tvToolbarBack.setVisible(false)
        toolbarBinding.tvToolbarTitle.text = "消息列表"
        // socketListener is a property initialized during construction, so it is already non-null
        // when initViews runs later.
        SocketDispatcher.observeFragment(this, socketListener)
    }

    override fun onFirstResume() {
        // Switches the multi-type layout to its child at index 1 before the first load.
        multiTypeLayout?.showChild(1)
        loadData(true)
    }

    override fun onResume() {
        super.onResume()
        // Reloads only when firstResume is false, which leaves the first load to onFirstResume.
        if (!firstResume) loadData(true)
    }

    private val socketListener = object : BaseLoadCallback() {
        override fun onPageLoaded(code: Int, msg: String) {
            // Empty messages are dropped whatever their code.
            if (msg.isEmpty()) return
            // Socket message type 30 triggers a reload of the list
            when (code) {
                30 -> {
                    // Every other code falls through the when and does nothing.
                    loadData(true)
                }
            }
        }
    }
}
