package app.network.service

import retrofit2.http.Body
import retrofit2.http.POST

import androidx.lifecycle.LiveData

import uni.UNI9A88F00.bean.ApiResponse
import uni.UNI9A88F00.bean.CommonPageList

/**
 * Uses the non-v2 path, unlike PrescriptionListApi. Items are untyped Any?, so
 * callers must cast.
 */
@JvmSuppressWildcards
interface PatientOrderListApi {

    //查询处方列表
    @POST("cfsh/order/patient/queryList")
    fun queryPatientOrderList(@Body body: Map<String, Any?>): LiveData<ApiResponse<CommonPageList<Any>?>>

}
