/*
 * Lets Retrofit service methods return LiveData. get returns null for other return types so other
 * factories can handle them, rejects any LiveData whose type argument is not ApiResponse, and
 * builds the adapter.
 */
package app.net

import androidx.lifecycle.LiveData
import retrofit2.CallAdapter
import retrofit2.Retrofit
import uni.UNI9A88F00.bean.ApiResponse

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class LiveDataCallAdapterFactory : CallAdapter.Factory() {
    override fun get(
        returnType: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        if (getRawType(returnType) != LiveData::class.java) return null
        // This is the T in LiveData<T>, bounded to its upper type.
        val observableType = getParameterUpperBound(0, returnType as ParameterizedType)
        if(getRawType(observableType) != ApiResponse::class.java) {
            throw  IllegalArgumentException("type must be a ApiResponse")
        }
        return LiveDataCallAdapter<Any>(observableType)
    }
}
