/*
 * Runs a suspending call in a LiveData builder and emits one success response with its result, or
 * an error from the mapped exception.
 */
package app.ui.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.ui.error.ErrorMessageMapper
import uni.UNI9A88F00.bean.ApiResponse

fun <T> netLiveData(block: suspend () -> T): LiveData<ApiResponse<T?>> = liveData {
    runCatching { block() }
        .onSuccess { emit(ApiResponse.success(data = it)) }
        .onFailure { emit(ApiResponse.error(ErrorMessageMapper.map(it))) }
}
