package app.network.service

import okhttp3.RequestBody as o0OO00O

import retrofit2.http.Body as OooO00o
import retrofit2.http.POST as o000oOoO

import uni.UNI9A88F00.bean.ApiResponse

@JvmSuppressWildcards
interface FileUploadApi {
    /**
     * Takes an o0OO00O instead of a map and must run in a coroutine.
     */
    @o000oOoO("otherFile_fileEntityUploadImg.do")
    suspend fun uploadFile(@OooO00o file: o0OO00O): ApiResponse<String>
}
