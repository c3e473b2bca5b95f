/*
 * Uploads one image and emits exactly one response into the LiveData scope. On failure, that
 * response is an error built from the thrown exception's message.
 */
package app.file.upload

import androidx.lifecycle.LiveDataScope
import app.util.apiErrorMessage
import uni.UNI9A88F00.bean.ApiResponse
import uni.UNI9A88F00.vm.FileViewModel

suspend fun FileViewModel.emitUploadResult(
    scope: LiveDataScope<ApiResponse<String>>, img: String
) {
    runCatching {
        uploadFile(img)
    }.onFailure { throwable ->
        scope.emit(ApiResponse.error(throwable.apiErrorMessage()))
    }.onSuccess { response ->
        scope.emit(response)
    }
}
