package app.network.service

import retrofit2.http.Body as OooO00o
import retrofit2.http.POST as OooOO0_2

import androidx.lifecycle.LiveData

import uni.UNI9A88F00.bean.ApiResponse
import uni.UNI9A88F00.bean.CommonPageList

/**
 * Uses OooOO0_2 and the non-v2 path, unlike PrescriptionListApi. Items are untyped Any?, so
 * callers must cast.
 */
@JvmSuppressWildcards
interface PatientOrderListApi {

    //查询处方列表
    @OooOO0_2("cfsh/order/patient/queryList")
    fun queryPatientOrderList(@OooO00o body: Map<String, Any?>): LiveData<ApiResponse<CommonPageList<Any>?>>

}
