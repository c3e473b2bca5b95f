package app.network.service

import retrofit2.http.Body as OooO00o
import retrofit2.http.POST as o000oOoO

import androidx.lifecycle.LiveData

import uni.UNI9A88F00.bean.ApiResponse
import uni.UNI9A88F00.bean.CommonPageList
import uni.UNI9A88F00.bean.Diagnose
import uni.UNI9A88F00.bean.DrugsUnit
import uni.UNI9A88F00.bean.FrequencyDate
import uni.UNI9A88F00.bean.MedicineUsage
import uni.UNI9A88F00.bean.PrescriptionInfo
import uni.UNI9A88F00.bean.PreviewPicturesBean
import uni.UNI9A88F00.bean.SoundNetworkConfig
import uni.UNI9A88F00.bean.VerbalTrick

/**
 * As their notes say, getLockStatus comes before a historical order's details are opened and
 * unlockStatus before they close. Each successful lock should therefore be paired with an unlock.
 * Every call here returns LiveData, and none is suspend.
 */
@JvmSuppressWildcards
interface PrescriptionOrderApi {

    /**
     * getOrderInfo, aiThirdAudit and queryOrderHistory all return PrescriptionInfo, so one model
     * serves the current, AI-audited and historical views.
     */
    @o000oOoO("cfsh/order/patient-v2/info")
    fun getOrderInfo(@OooO00o jsonParams: Map<String, Any?>): LiveData<ApiResponse<PrescriptionInfo>>


    //AI
    @o000oOoO("cfsh/order/patient-v2/aiThirdAudit")
    fun aiThirdAudit(@OooO00o jsonParams: Map<String, Any?>): LiveData<ApiResponse<PrescriptionInfo>>


    //查询预览图片
    @o000oOoO("cfsh/order/patient-v2/previewPictures")
    fun previewPictures(@OooO00o jsonParams: Map<String, Any?>): LiveData<ApiResponse<PreviewPicturesBean>>


    //订单审核
    @o000oOoO("cfsh/order/patient-v2/audit")
    fun auditOrder(@OooO00o jsonParams: Map<String, Any?>): LiveData<ApiResponse<Any>>

    //药品频率列表
    @o000oOoO("util/drug/frequency-v2/queryAll")
    fun queryFrequencies(@OooO00o jsonParams: Map<String, Any?>): LiveData<ApiResponse<List<FrequencyDate>>>

    //获取用药方法
    @o000oOoO("util/drug/usage-v2/queryAll")
    fun queryUsages(@OooO00o jsonParams: Map<String, Any?>): LiveData<ApiResponse<List<MedicineUsage>>>

    //查询诊断
    @o000oOoO("util/icd-v2/list")
    fun queryDiagnoses(@OooO00o jsonParams: Map<String, Any?>): LiveData<ApiResponse<CommonPageList<Diagnose>>>


    //编辑处方信息
    @o000oOoO("cfsh/order/patient-v2/updateMessage")
    fun updateOrderMessage(@OooO00o jsonParams: Map<String, Any?>): LiveData<ApiResponse<Any>>



    //历史处方单详情前锁定
    @o000oOoO("cfsh/order/patient-v2/lockStatus")
    fun getLockStatus(@OooO00o jsonParams: Map<String, Any?>): LiveData<ApiResponse<Any>>


    //查询历史处方单详情
    @o000oOoO("cfsh/order/patient-v2/history")
    fun queryOrderHistory(@OooO00o jsonParams: Map<String, Any?>): LiveData<ApiResponse<PrescriptionInfo>>


    //处方单关闭
    @o000oOoO("cfsh/order/patient-v2/closeOrder")
    fun closeOrder(@OooO00o jsonParams: Map<String, Any?>): LiveData<ApiResponse<Any>>


    //历史处方单详情关闭前解锁
    @o000oOoO("cfsh/order/patient-v2/unlockStatus")
    fun unlockStatus(@OooO00o jsonParams: Map<String, Any?>): LiveData<ApiResponse<Any>>


    //获取药品的单位列表
    @o000oOoO("cfsh/zd/unit-v2/queryAll")
    fun queryDrugUnits(@OooO00o body: Map<String, Any?>): LiveData<ApiResponse<List<DrugsUnit>>>

    // 候诊室（协程中调用）：处方详情（同 getOrderInfo）、快捷回复话术、声网进房配置
    @o000oOoO("cfsh/order/patient-v2/info")
    suspend fun fetchPrescription(@OooO00o jsonParams: Map<String, Any?>): ApiResponse<PrescriptionInfo>

    @o000oOoO("util/verbal-trick-v2/queryAll")
    suspend fun fetchVerbalTricks(@OooO00o jsonParams: Map<String, Any?>): ApiResponse<List<VerbalTrick>>

    @o000oOoO("rtc/sound-network/config")
    suspend fun fetchSoundNetworkConfig(@OooO00o jsonParams: Map<String, Any?>): ApiResponse<SoundNetworkConfig>
}
