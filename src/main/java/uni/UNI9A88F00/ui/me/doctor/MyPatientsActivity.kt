/*
 * Paged list of a doctor's patients. The refresh base class calls fetchPage with a page number,
 * and fetchPage builds the patient order query from the doctor code and name that the view model
 * read from stored user info.
 */
package uni.UNI9A88F00.ui.me.doctor

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.LiveData
import uni.UNI9A88F00.R
import uni.UNI9A88F00.base.activity.BaseSmartRefreshActivity
import uni.UNI9A88F00.bean.ApiResponse
import uni.UNI9A88F00.bean.CommonPageList
import uni.UNI9A88F00.ui.me.doctor.vm.MyPatientsViewModel

class MyPatientsActivity : BaseSmartRefreshActivity<Any>() {

    private val viewModel by viewModels<MyPatientsViewModel>()

    override val layoutId: Int = R.layout.activity_my_patients

    override fun initData(savedInstanceState: Bundle?) {

        setTitle("我的患者")
    }

    override fun reset() {
        TODO("Not yet implemented")
    }


    /**
     * Asks for 20 rows per page; doctor_code and doctor_name are sent as null when no UserInfo was
     * stored.
     */
    override fun fetchPage(page: Int): LiveData<ApiResponse<CommonPageList<Any>?>> {
        val params = hashMapOf<String, Any?>(
            "page" to page,
            "limit" to 20,
            "doctor_code" to viewModel.doctorCode,
            "doctor_name" to viewModel.doctorName
        )

        return viewModel.cartApi.queryPatientOrderList(params) as LiveData<ApiResponse<CommonPageList<Any>?>>
    }
}
