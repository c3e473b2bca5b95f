package app.network.service

import retrofit2.http.Body as OooO00o
import retrofit2.http.POST as o000oOoO

import androidx.lifecycle.LiveData

import uni.UNI9A88F00.bean.ApiResponse
import uni.UNI9A88F00.bean.RefuseToReason
import uni.UNI9A88F00.bean.VersionUpdate

/**
 * Keeps wildcards out of the Java signatures, so reflection sees exactly the generic types
 * declared here.
 */
@JvmSuppressWildcards
interface CommonApi {

    @o000oOoO("update/version")
    fun getVersionUpdate(@OooO00o body: Map<String, Any?>): LiveData<ApiResponse<VersionUpdate>>


    @o000oOoO("util/unprescribed/reasons-v2/queryAll")
    suspend fun queryUnprescribedReasons(@OooO00o body: Map<String, Any?>): ApiResponse<List<RefuseToReason>>

}
