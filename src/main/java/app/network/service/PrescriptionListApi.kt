/*
 * Declares a Retrofit POST on the v2 order list path that takes a typed PatientRequestParams body
 * and delivers a page of PrescriptionInfo through LiveData.
 */
package app.network.service

import retrofit2.http.Body
import retrofit2.http.POST

import androidx.lifecycle.LiveData

import uni.UNI9A88F00.bean.ApiResponse
import uni.UNI9A88F00.bean.CommonPageList
import uni.UNI9A88F00.bean.PatientRequestParams
import uni.UNI9A88F00.bean.PrescriptionInfo

@JvmSuppressWildcards
interface PrescriptionListApi {

    @POST("cfsh/order/patient-v2/queryList")
    fun queryPrescriptionList(@Body body: PatientRequestParams): LiveData<ApiResponse<CommonPageList<PrescriptionInfo>>>

}
