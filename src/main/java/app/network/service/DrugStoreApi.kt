package app.network.service

import retrofit2.http.Body as OooO00o
import retrofit2.http.POST as o000oOoO

import androidx.lifecycle.LiveData

import uni.UNI9A88F00.bean.ApiResponse
import uni.UNI9A88F00.bean.DrugKindInfo
import uni.UNI9A88F00.bean.PaymentType
import uni.UNI9A88F00.bean.PrescriptionEditParams

/**
 * queryStoreDrugs and queryPaymentTypes take HashMap<String, String>, so numeric values must be
 * turned into text first.
 */
@JvmSuppressWildcards
interface DrugStoreApi {

    //查询店内可售药品接口
    @o000oOoO("cfsh/yp/dict-v2/queryStoreDrug")
    fun queryStoreDrugs(@OooO00o jsonParams: HashMap<String, String>): LiveData<ApiResponse<List<DrugKindInfo>>>

    /**
     * Takes a typed PrescriptionEditParams rather than a map.
     */
    @o000oOoO("cfsh/order/patient-v2/save")
    fun savePrescription(@OooO00o params: PrescriptionEditParams): LiveData<ApiResponse<String>>

    //查询处方业务支付方式接口
    @o000oOoO("cfsh/order/patient-v2/paymentTypeStatusList")
    fun queryPaymentTypes(@OooO00o body: HashMap<String, String>): LiveData<ApiResponse<List<PaymentType>>>


}
