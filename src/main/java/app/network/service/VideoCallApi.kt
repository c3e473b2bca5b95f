package app.network.service

import retrofit2.http.Body as OooO00o
import retrofit2.http.POST as o000oOoO

import androidx.lifecycle.LiveData

import java.util.HashMap

import uni.UNI9A88F00.bean.ApiResponse
import uni.UNI9A88F00.bean.CommonPageList
import uni.UNI9A88F00.bean.PharmacistVideo
import uni.UNI9A88F00.bean.StoreVide
import uni.UNI9A88F00.bean.VideoLog

/**
 * All three calls return CommonPageList results through LiveData. The explicit java.util.HashMap
 * import is the same type that kotlin.collections.HashMap aliases on the JVM.
 */
@JvmSuppressWildcards
interface VideoCallApi {
    /**
     * 查询对药师分组接口
     */
    @o000oOoO("cfsh/zd/group/queryAllPharmacist")
    fun queryPharmacistGroups(@OooO00o body: Map<String, Any?>): LiveData<ApiResponse<CommonPageList<PharmacistVideo>>>

    /**
     * 查询药店接口
     */
    @o000oOoO("cfsh/user/pharmacist/queryAllPharmacy")
    fun queryPharmacies(@OooO00o body: Map<String, Any?>): LiveData<ApiResponse<CommonPageList<StoreVide>>>

    /**
     * 查询呼叫记录
     */
    @o000oOoO("rtc/calling/list")
    fun queryCallingList(@OooO00o jsonPrams: Map<String, Any?>): LiveData<ApiResponse<CommonPageList<VideoLog>>>
}
