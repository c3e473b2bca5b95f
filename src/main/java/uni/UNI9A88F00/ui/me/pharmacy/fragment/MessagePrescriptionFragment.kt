/*
 * Shows a paged list of prescription messages, each a String, inside the shared refresh-list base
 * fragment. The base calls reset to bind the row renderer, onFirstResume to start the first load,
 * and fetchPage for each page number it asks for.
 */
package uni.UNI9A88F00.ui.me.pharmacy.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import java.util.Objects
import app.pharmacy.message.vm.MessagePrescriptionListFetcher
import messagenotification.adapter.item.PrescriptionItem
import uni.UNI9A88F00.R
import uni.UNI9A88F00.base.fragment.BaseSmartRefreshListFragment
import uni.UNI9A88F00.bean.ApiResponse
import uni.UNI9A88F00.bean.CommonPageList
import uni.UNI9A88F00.ui.me.pharmacy.vm.MessagePrescriptionViewModel

class MessagePrescriptionFragment : BaseSmartRefreshListFragment<String>() {
    private val viewModel: MessagePrescriptionViewModel by viewModels()
    override val layoutId: Int = R.layout.fragment_message_prescription
    override fun initViews(view: View, savedInstanceState: Bundle?) {
    }

    override fun reset() {
        // String rows are drawn by PrescriptionItem.
        listAdapter.registerItemType(String::class.java,PrescriptionItem())
    }

    override fun onFirstResume() {
        // 1: show the loading child
        multiTypeLayout?.showChild(1)
        loadData(true)
    }

    override fun fetchPage(page: Int): LiveData<ApiResponse<CommonPageList<String>>> {
        // Reading viewModel makes the lazy viewModels() delegate create or fetch the ViewModel.
        Objects.requireNonNull(viewModel)
        // A new fetcher per call loads the given page; with makes it a receiver, so fetchList can
        // use both it and the liveData scope.
        return liveData { with(MessagePrescriptionListFetcher()) { fetchList(page) } }
    }
}
