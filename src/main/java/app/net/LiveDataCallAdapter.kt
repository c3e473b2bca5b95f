package app.net

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.liveData
import retrofit2.Call
import retrofit2.CallAdapter
import java.lang.reflect.Type
import uni.UNI9A88F00.bean.ApiResponse

/**
 * Retrofit 的CallAdapter 用于将Retrofit 的Call 转换成LiveData
 */

class LiveDataCallAdapter<R>(private val responseType: Type) : CallAdapter<R, LiveData<R>> {

    override fun responseType() = responseType


    /**
     * The call starts once the LiveData is observed. Every outcome is emitted as an ApiResponse
     * (emitCallResult): an HTTP error or a failed connection becomes an error response instead of
     * no value (or an exception on the main thread).
     */
    @Suppress("UNCHECKED_CAST")
    override fun adapt(call: Call<R>): LiveData<R> = liveData {
        // The factory only builds this adapter for ApiResponse types, so R is an ApiResponse.
        (this as LiveDataScope<ApiResponse<Any?>>).emitCallResult(call as Call<ApiResponse<Any?>>)
    }

}
