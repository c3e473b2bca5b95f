/*
 * Holds prescription state for a video screen and cancels the prescription through payApi using
 * rpId.
 */
package uni.UNI9A88F00.ui.alviBex.store.vm

import app.net.RetrofitClient
import okhttp3.WebSocket
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import uni.UNI9A88F00.base.vm.BaseViewModel
import uni.UNI9A88F00.bean.ApiResponse

class PrescriptionVideoViewModel : BaseViewModel() {

    var api: WebSocket? = null

    val result = MutableLiveData<ApiResponse<String?>>()

    val apiService get() = payApi

    val repository: RetrofitClient get() = RetrofitClient.instance

    var rpId: String? = null

    //取消处方
    fun cancelOrder(): LiveData<ApiResponse<Any>> {
        // rpId must be assigned first; if it is still null, the key is sent with a null value.
        // deletedFlag is always "1".
        val params = HashMap<String, Any?>()
        params["rpId"] = rpId
        params["deletedFlag"] = "1"
        return payApi.closeOrder(params)
    }

    companion object {
        /**
         * The tag is the class's simple name followed by " okhttp:".
         */
        val TAG = PrescriptionVideoViewModel::class.java.simpleName + " okhttp:"
    }
}
