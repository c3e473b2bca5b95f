package app.network.service

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.POST

import uni.UNI9A88F00.bean.ApiResponse

@JvmSuppressWildcards
interface FileUploadApi {
    /**
     * Takes a RequestBody instead of a map and must run in a coroutine.
     */
    @POST("otherFile_fileEntityUploadImg.do")
    suspend fun uploadFile(@Body file: RequestBody): ApiResponse<String>
}
