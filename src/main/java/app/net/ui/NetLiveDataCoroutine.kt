/*
 * Runs a suspending block and emits exactly one ApiResponse: success with its result, which may be
 * null, or an error carrying apiErrorMessage() of the thrown exception.
 */
package app.net.ui

import androidx.lifecycle.LiveDataScope
import app.util.apiErrorMessage
import uni.UNI9A88F00.bean.ApiResponse

suspend fun <T> LiveDataScope<ApiResponse<T?>>.NetLiveDataCoroutine(
    block: suspend () -> T?) {
    val result = block.runCatching {
        invoke()
    }
    val error = result.exceptionOrNull()
    if (error == null) {
        emit(ApiResponse.success(data = result.getOrNull()))
    } else {
        emit(ApiResponse.error(error.apiErrorMessage()))
    }
}
