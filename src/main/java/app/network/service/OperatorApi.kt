/*
 * Declares Retrofit calls for operator tasks: logout, scheduling lookup and clearing, operator
 * logs, and recharge suit purchase info and records. Every call returns LiveData except the log
 * category lookup, which is a suspend function and must run inside a coroutine. The paged queries
 * send a map of request fields and get a CommonPageList back.
 */
package app.network.service

import retrofit2.http.Body
import retrofit2.http.POST

import androidx.lifecycle.LiveData

import uni.UNI9A88F00.bean.ApiResponse
import uni.UNI9A88F00.bean.ChargeTypeHistory
import uni.UNI9A88F00.bean.CommonPageList
import uni.UNI9A88F00.bean.MessageNotification
import uni.UNI9A88F00.bean.OnDutyPlan
import uni.UNI9A88F00.bean.SuitInfo

/**
 * clearScheduling and queryOperatorLogCategories post with no body; every other call here sends a
 * map.
 */
@JvmSuppressWildcards
interface OperatorApi {
    //退出登录
    @POST("logout")
    fun logout(@Body body: Map<String, Any?>): LiveData<ApiResponse<Any>>

    //排班管理接口
    @POST("scheduling/listScheduling")
    fun queryScheduling(@Body jsonPrams: Map<String, Any?>): LiveData<ApiResponse<CommonPageList<OnDutyPlan>>>

    //清空排班管理
    @POST("scheduling/clearScheduling")
    fun clearScheduling(): LiveData<ApiResponse<Any>>

    //查询操作员日志
    @POST("log/operatorLogList")
    fun queryOperatorLogs(@Body jsonPrams: Map<String, Any?>): LiveData<ApiResponse<CommonPageList<MessageNotification>>>

    //操作员日志日志分类
    @POST("log/getOperatorLogCategory")
    suspend fun queryOperatorLogCategories(): ApiResponse<List<String>>

    //查询充值专用套餐信息
    @POST("busi/store/suit/purchase/record-v2/info")
    fun getSuitPurchaseInfo(@Body jsonPrams: Map<String, Any?>): LiveData<ApiResponse<SuitInfo>>

    //查询充值专用套餐记录
    @POST("busi/store/suit/purchase/record-v2/list")
    fun querySuitPurchaseRecords(@Body jsonPrams: Map<String, Any?>): LiveData<ApiResponse<CommonPageList<ChargeTypeHistory>>>
}
