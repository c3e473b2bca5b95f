/*
 * Declares Retrofit POST calls whose results arrive as LiveData: a lookup of drugs the store can
 * sell, a prescription save, and a payment type lookup.
 */
package app.network.service

import retrofit2.http.Body
import retrofit2.http.POST

import androidx.lifecycle.LiveData

import uni.UNI9A88F00.bean.ApiResponse
import uni.UNI9A88F00.bean.DrugKindInfo
import uni.UNI9A88F00.bean.PaymentType
import uni.UNI9A88F00.bean.PrescriptionEditParams

@JvmSuppressWildcards
interface DrugStoreApi {

    //查询店内可售药品接口
    @POST("cfsh/yp/dict-v2/queryStoreDrug")
    fun queryStoreDrugs(@Body jsonParams: HashMap<String, String>): LiveData<ApiResponse<List<DrugKindInfo>>>

    /**
     * The body is a typed PrescriptionEditParams rather than a string map, so that class's fields
     * decide the JSON sent.
     */
    @POST("cfsh/order/patient-v2/save")
    fun savePrescription(@Body params: PrescriptionEditParams): LiveData<ApiResponse<String>>

    //查询处方业务支付方式接口
    @POST("cfsh/order/patient-v2/paymentTypeStatusList")
    fun queryPaymentTypes(@Body body: HashMap<String, String>): LiveData<ApiResponse<List<PaymentType>>>


}
