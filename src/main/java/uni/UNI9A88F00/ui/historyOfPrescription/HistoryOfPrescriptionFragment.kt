/*
 * Shows a paged list of past prescriptions, filtered by a keyword, a status and a date range held
 * in HistoryOfPrescriptionViewModel. The base list fragment calls fetchPage for each page, which
 * combines the current user's role with those filters into one request. The toolbar's query button
 * sends the current filters to ConditionQueryActivity under request code 112. onActivityResult
 * copies the returned extras back into the view model and reloads from the first page. Tapping a
 * row requests that prescription's order history and passes the response to
 * OpenPrescriptionEditor.
 */
package uni.UNI9A88F00.ui.historyOfPrescription

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import app.util2.Role
import app.net.ui.clickView
import app.net.ui.setVisible
import app.user.UserSession
import app.ui.history.prescription.OpenPrescriptionEditor
import app.prescription.history.adapter.PrescriptionHistoryAdapter
import java.util.Calendar
import app.util.dp
import app.util.formatDate
import app.util.getColorFromRes
import app.util.requestData
import app.gallery.view.setViewSize
import uni.UNI9A88F00.R
import uni.UNI9A88F00.base.fragment.BaseSmartRefreshListFragment
import uni.UNI9A88F00.bean.ApiResponse
import uni.UNI9A88F00.bean.CommonPageList
import uni.UNI9A88F00.bean.PatientRequestParams
import uni.UNI9A88F00.bean.PrescriptionInfo
import uni.UNI9A88F00.databinding.FragmentHistoryOfPrescriptionBinding
import uni.UNI9A88F00.databinding.RootIncludeToolbarBinding
import uni.UNI9A88F00.ui.historyOfPrescription.vm.HistoryOfPrescriptionViewModel

class HistoryOfPrescriptionFragment : BaseSmartRefreshListFragment<PrescriptionInfo>() {

    override val layoutId = R.layout.fragment_history_of_prescription
    val viewModel by viewModels<HistoryOfPrescriptionViewModel>()
    /**
     * Registers the row adapter for PrescriptionInfo. Its callback receives a value from the
     * tapped item and sends it as rpId. The loading indicator is shown before the request starts,
     * and OpenPrescriptionEditor handles the response.
     */
    override fun reset() {
        listAdapter.register(
            PrescriptionInfo::class.java, PrescriptionHistoryAdapter {
                showLoading()
                val map = HashMap<String, Any>()
                map["rpId"] = it
                requestData(viewModel.payApi.queryOrderHistory(map), onResponse = OpenPrescriptionEditor(this))
            }
        )
    }
    /**
     * The page size is fixed at 10, and the page number is sent as text, so page 3 goes out as
     * page "3" with limit "10".
     */
    override fun fetchPage(page: Int): LiveData<ApiResponse<CommonPageList<PrescriptionInfo>>> {
        var request = PatientRequestParams()
        request.page = "$page"
        request.limit = "10"
        viewModel.let {
            // With no logged-in user, no identity fields are set. A user whose operation matches
            // none of the three roles still sends chainLogo, but no id or name.
            UserSession.userInfo?.let { userInfo ->
                request.chainLogo = userInfo.chainLogo ?: ""
                if (userInfo.operation == Role.DOCTOR.type) {
                    request.doctor_code = userInfo.uid ?: ""
                    request.doctor_name = userInfo.name ?: ""
                } else if (userInfo.operation == Role.PHARMACIST.type) {
                    request.pharmacistId = userInfo.uid ?: ""
                    request.pharmacistName = userInfo.name ?: ""
                } else if (userInfo.operation == Role.STORE.type) {
                    request.groupNo = userInfo.uid ?: ""
                    request.groupName = userInfo.name ?: ""
                }
            }
            request.deletedFlag = it.status
            request.name = it.keyword
            // Empty dates fall back to today without changing the stored query
            request.startTime = if (it.startDate.isNullOrEmpty()) Calendar.getInstance().timeInMillis.formatDate("yyyy-MM-dd") else it.startDate
            request.endTime = if (it.endDate.isNullOrEmpty()) Calendar.getInstance().timeInMillis.formatDate("yyyy-MM-dd") else it.endDate
            // This return exits fetchPage itself, not just the let block.
            return it.mediaApi.queryPrescriptionList(request)
        }
    }
    lateinit var toolbarBinding: RootIncludeToolbarBinding

    /**
     * Both toolbarBinding and tvConditionQuery are lateinit and are assigned only here, so this
     * must run before either is read.
     */
    override fun initViews(view: View, savedInstanceState: Bundle?) {
        toolbarBinding = RootIncludeToolbarBinding.bind(view.findViewById(R.id.root_toolbar))
        FragmentHistoryOfPrescriptionBinding.bind(view)
        toolbarBinding.tvToolbarBack.setVisible(false)
        toolbarBinding.tvToolbarTitle.text = "历史处方"
        tvConditionQuery = TextView(requireContext()).apply {
            setViewSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setPadding(8.dp, 0, 8.dp, 0)
            text = "条件查询"
            setTextColor(getColorFromRes(R.color.color666666))
            clickView {
                val model = viewModel
                val intent = Intent(requireContext(), ConditionQueryActivity::class.java)
                intent.putExtra("name", model.keyword)
                intent.putExtra("state", model.status)
                intent.putExtra("startTime", model.startDate)
                intent.putExtra("endTime", model.endDate)
                // The fragment's own call (inside apply, TextView has one too): the answer comes to onActivityResult.
                this@HistoryOfPrescriptionFragment.startActivityForResult(intent, 112)
            }
        }
        toolbarBinding.rightLayout.addView(tvConditionQuery)
    }
    /**
     * Switches the multi-type layout to its child at index 1, then reloads from the first page. If
     * multiTypeLayout is null, the layout switch is skipped but the reload still happens.
     */
    override fun reload() {
        multiTypeLayout?.showChild(1)
        loadData(true)
    }
    override fun onResume() {
        super.onResume()
        // Refreshes from page one every time the screen comes back into view, except while
        // firstResume is set.
        if (!firstResume) loadData(true)
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled result leaves the filters untouched. A RESULT_OK with null data sets all
        // four filters to null, so the next fetch uses today's date for both the start and the
        // end.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            112 -> {
                viewModel.let {
                    it.keyword = data?.getStringExtra("name")
                    it.status = data?.getStringExtra("state")
                    it.startDate = data?.getStringExtra("startTime")
                    it.endDate = data?.getStringExtra("endTime")
                    loadData(true)
                }
            }
        }
    }
    /**
     * Assigned in initViews; reading it before then throws.
     */
    lateinit var tvConditionQuery: TextView

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
