package app.net

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.awaitResponse
import java.lang.reflect.Type

/**
 * Retrofit 的CallAdapter 用于将Retrofit 的Call 转换成LiveData
 */

class LiveDataCallAdapter<R>(private val responseType: Type) : CallAdapter<R, LiveData<R>> {

    override fun responseType() = responseType


    /**
     * The call starts once the LiveData is observed. A null body emits nothing, so observers see
     * no value.
     */
    override fun adapt(call: Call<R>): LiveData<R> = liveData {
        val body = call.awaitResponse().body()
        if (body != null) emit(body)
    }

}
