/*
 * Loads the data for the waiting room. The prescription and the category-3 verbal tricks are
 * fetched in parallel on the IO dispatcher. The sound network config is then fetched with the
 * prescription's order id, and the result is posted to infoLiveData. Exceptions from these steps
 * reach ExceptionHandler, which posts an error response instead. prescriptionId must be set before
 * loadPrescriptionInfo or deletePrescription is called.
 */
package uni.UNI9A88F00.ui.alviBex.store.waitingRoom

import app.net.ui.unwrapResult as unwrap
import app.util.apiErrorMessage as map
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uni.UNI9A88F00.base.vm.BaseViewModel
import uni.UNI9A88F00.bean.ApiResponse
import uni.UNI9A88F00.bean.PrescriptionInfo
import uni.UNI9A88F00.bean.SoundNetworkConfig
import uni.UNI9A88F00.bean.VerbalTrick

class WaitingRoomViewModel : BaseViewModel() {
    var prescriptionId: String? = null
    var prescriptionInfo: PrescriptionInfo? = null
    var verbalTricks: List<VerbalTrick>? = null
    var soundNetworkConfig: SoundNetworkConfig? = null
    val infoLiveData = MutableLiveData<ApiResponse<PrescriptionInfo>>()

    /** 处方订单接口（同 apiService()） */
    private fun getApiService() = apiService()

    /**
     * Maps the throwable through the imported map function and posts it as an error on
     * infoLiveData. It is installed on the launched root coroutine, where uncaught failures of its
     * children end up.
     */
    class ExceptionHandler(key: CoroutineContext.Key<*>, private val model: WaitingRoomViewModel) : AbstractCoroutineContextElement(key),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            model.infoLiveData.value = ApiResponse.error(exception.map())
        }
    }

    fun loadPrescriptionInfo() {
        val exceptionHandler = ExceptionHandler(CoroutineExceptionHandler, this)
        viewModelScope.launch(exceptionHandler) {
            // This local holder is filled by the first async. It shadows the property of the same
            // name, so that property is not written by this method.
            var prescriptionInfo: PrescriptionInfo? = null
            withContext(Dispatchers.IO) {
                listOf(
                    async(exceptionHandler) {
                        val hashMap = HashMap<String, Any?>()
                        hashMap["rpId"] = prescriptionId
                        prescriptionInfo = getApiService().fetchPrescription(hashMap).unwrap()
                    },
                    async(exceptionHandler) {
                        val hashMap = HashMap<String, Any?>()
                        hashMap["categoryId"] = 3
                        verbalTricks = getApiService().fetchVerbalTricks(hashMap).unwrap()
                    }
                ).awaitAll()
            }
            val hashMap = HashMap<String, Any?>()
            // When prescriptionInfo or its orderId is null, the "id" entry is sent as null.
            hashMap["id"] = prescriptionInfo?.orderId?.toInt()
            soundNetworkConfig = getApiService().fetchSoundNetworkConfig(hashMap).unwrap()
            // This runs back on viewModelScope's main dispatcher, which is why value can be set
            // directly rather than posted.
            infoLiveData.value = ApiResponse.success(data = prescriptionInfo)
        }
    }

    /**
     * Sends deletedFlag "1" for the current prescriptionId and hands the caller the LiveData that
     * closeOrder returns.
     */
    fun deletePrescription(): LiveData<ApiResponse<Any>> {
        val hashMap = HashMap<String, Any?>()
        hashMap["rpId"] = prescriptionId
        hashMap["deletedFlag"] = "1"
        return getApiService().closeOrder(hashMap)
    }
}
