/*
 * Declares three Retrofit POST calls for video consultation lookups: pharmacist groups, pharmacies
 * and call records. Each takes a map body and delivers a CommonPageList page through LiveData.
 */
package app.network.service

import retrofit2.http.Body
import retrofit2.http.POST

import androidx.lifecycle.LiveData

import java.util.HashMap

import uni.UNI9A88F00.bean.ApiResponse
import uni.UNI9A88F00.bean.CommonPageList
import uni.UNI9A88F00.bean.PharmacistVideo
import uni.UNI9A88F00.bean.StoreVide
import uni.UNI9A88F00.bean.VideoLog

/**
 * The annotation covers every method, so the Map<String, Any?> bodies reach Retrofit without Java
 * wildcard types.
 */
@JvmSuppressWildcards
interface VideoCallApi {
    /**
     * 查询对药师分组接口
     */
    @POST("cfsh/zd/group/queryAllPharmacist")
    fun queryPharmacistGroups(@Body body: Map<String, Any?>): LiveData<ApiResponse<CommonPageList<PharmacistVideo>>>

    /**
     * 查询药店接口
     */
    @POST("cfsh/user/pharmacist/queryAllPharmacy")
    fun queryPharmacies(@Body body: Map<String, Any?>): LiveData<ApiResponse<CommonPageList<StoreVide>>>

    /**
     * 查询呼叫记录
     */
    @POST("rtc/calling/list")
    fun queryCallingList(@Body jsonPrams: Map<String, Any?>): LiveData<ApiResponse<CommonPageList<VideoLog>>>
}
