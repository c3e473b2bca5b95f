/*
 * Uploads image paths concurrently through the view model and emits one LiveData result. run wraps
 * uploadAll and emits either an error message or the collected strings.
 */
package app.file.upload

import androidx.lifecycle.LiveDataScope
import app.util.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import uni.UNI9A88F00.bean.ApiResponse
import uni.UNI9A88F00.vm.FileViewModel

class UploadImagesCoroutine(
    private val model: FileViewModel,
    private val images: List<String>,
) {

    suspend fun run(scope: LiveDataScope<ApiResponse<ArrayList<String>>>) {
        // Only the upload itself is guarded; emitting the result is not.
        runCatching { uploadAll() }
            .onFailure { e ->
                scope.emit(ApiResponse.error(AppUtils.apiErrorMessage(e)))
            }
            .onSuccess { list ->
                scope.emit(ApiResponse.success(data = list))
            }
    }

    /**
     * Any exception thrown by an upload cancels the other async children and reaches runCatching
     * in run.
     */
    private suspend fun uploadAll() = withContext(Dispatchers.IO) {
        val list = arrayListOf<String>()
        // Start all uploads at once, then collect the results in order.
        images.map { img -> async { model.uploadFile(img) } }.map { it.await() }
            .filter { it.isSuccessful }
            .forEach { resp ->
                resp.data?.takeIf { it.isNotEmpty() }?.let { list.add(it) }
            }
        // Unsuccessful responses and null or empty data are dropped, so three images with one
        // failed upload give a two-element list.
        list
    }
}
