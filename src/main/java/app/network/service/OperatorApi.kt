package app.network.service

import retrofit2.http.Body as OooO00o
import retrofit2.http.POST as o000oOoO

import androidx.lifecycle.LiveData

import uni.UNI9A88F00.bean.ApiResponse
import uni.UNI9A88F00.bean.ChargeTypeHistory
import uni.UNI9A88F00.bean.CommonPageList
import uni.UNI9A88F00.bean.MessageNotification
import uni.UNI9A88F00.bean.OnDutyPlan
import uni.UNI9A88F00.bean.SuitInfo

/**
 * Only queryOperatorLogCategories is suspend and must be called from a coroutine; the others
 * return LiveData. clearScheduling takes no arguments, so this call cannot narrow what it clears.
 * Paged results come wrapped in CommonPageList.
 */
@JvmSuppressWildcards
interface OperatorApi {
    //退出登录
    @o000oOoO("logout")
    fun logout(@OooO00o body: Map<String, Any?>): LiveData<ApiResponse<Any>>

    //排班管理接口
    @o000oOoO("scheduling/listScheduling")
    fun queryScheduling(@OooO00o jsonPrams: Map<String, Any?>): LiveData<ApiResponse<CommonPageList<OnDutyPlan>>>

    //清空排班管理
    @o000oOoO("scheduling/clearScheduling")
    fun clearScheduling(): LiveData<ApiResponse<Any>>

    //查询操作员日志
    @o000oOoO("log/operatorLogList")
    fun queryOperatorLogs(@OooO00o jsonPrams: Map<String, Any?>): LiveData<ApiResponse<CommonPageList<MessageNotification>>>

    //操作员日志日志分类
    @o000oOoO("log/getOperatorLogCategory")
    suspend fun queryOperatorLogCategories(): ApiResponse<List<String>>

    //查询充值专用套餐信息
    @o000oOoO("busi/store/suit/purchase/record-v2/info")
    fun getSuitPurchaseInfo(@OooO00o jsonPrams: Map<String, Any?>): LiveData<ApiResponse<SuitInfo>>

    //查询充值专用套餐记录
    @o000oOoO("busi/store/suit/purchase/record-v2/list")
    fun querySuitPurchaseRecords(@OooO00o jsonPrams: Map<String, Any?>): LiveData<ApiResponse<CommonPageList<ChargeTypeHistory>>>
}
