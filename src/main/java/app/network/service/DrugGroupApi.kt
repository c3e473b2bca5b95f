/*
 * Declares a Retrofit POST that sends a map of request fields and delivers a single paged
 * CommonPageList of DrugKindInfo through LiveData.
 */
package app.network.service

import retrofit2.http.Body
import retrofit2.http.POST

import androidx.lifecycle.LiveData

import uni.UNI9A88F00.bean.ApiResponse
import uni.UNI9A88F00.bean.CommonPageList
import uni.UNI9A88F00.bean.DrugKindInfo

@JvmSuppressWildcards
interface DrugGroupApi {

    @POST("cfsh/yp/dict/group-v2/list")
    fun queryDrugGroups(@Body jsonPrams: Map<String, Any?>): LiveData<ApiResponse<CommonPageList<DrugKindInfo>>>

}
