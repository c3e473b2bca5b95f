/*
 * Declares two Retrofit POST calls that each take a map body: a version-update check delivered
 * through LiveData, and a suspend lookup of RefuseToReason entries.
 */
package app.network.service

import retrofit2.http.Body
import retrofit2.http.POST

import androidx.lifecycle.LiveData

import uni.UNI9A88F00.bean.ApiResponse
import uni.UNI9A88F00.bean.RefuseToReason
import uni.UNI9A88F00.bean.VersionUpdate

@JvmSuppressWildcards
interface CommonApi {

    @POST("update/version")
    fun getVersionUpdate(@Body body: Map<String, Any?>): LiveData<ApiResponse<VersionUpdate>>


    @POST("util/unprescribed/reasons-v2/queryAll")
    suspend fun queryUnprescribedReasons(@Body body: Map<String, Any?>): ApiResponse<List<RefuseToReason>>

}
