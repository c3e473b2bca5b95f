package app.network.service

import OooOOO.o0OO00O

import OooOOOo.o00O000.OooO00o
import OooOOOo.o00O000.o000oOoO

import uni.UNI9A88F00.bean.ApiResponse

@JvmSuppressWildcards
interface FileUploadApi {
    /**
     * Takes an o0OO00O instead of a map and must run in a coroutine.
     */
    @o000oOoO("otherFile_fileEntityUploadImg.do")
    suspend fun uploadFile(@OooO00o file: o0OO00O): ApiResponse<String>
}
