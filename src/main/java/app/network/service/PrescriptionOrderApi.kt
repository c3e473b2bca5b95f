/*
 * Declares Retrofit calls around one prescription order: loading detail, AI audit, preview
 * pictures, auditing, editing and closing. It also covers locking a history order before viewing
 * it and unlocking it afterwards, plus lookups for frequencies, usages, diagnoses and drug units.
 * The last three calls are suspend functions for coroutine callers, and every other call returns
 * LiveData. Lock and unlock are separate posts with nothing here pairing them, so callers must
 * keep them matched.
 */
package app.network.service

import retrofit2.http.Body
import retrofit2.http.POST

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
 * Stops Kotlin from emitting wildcard generics in the Java signatures Retrofit reads for the Map
 * bodies.
 */
@JvmSuppressWildcards
interface PrescriptionOrderApi {

    /**
     * This uses the same path as fetchPrescription; this variant yields LiveData, while that one
     * suspends and returns the response directly.
     */
    @POST("cfsh/order/patient-v2/info")
    fun getOrderInfo(@Body jsonParams: Map<String, Any?>): LiveData<ApiResponse<PrescriptionInfo>>


    //AI
    @POST("cfsh/order/patient-v2/aiThirdAudit")
    fun aiThirdAudit(@Body jsonParams: Map<String, Any?>): LiveData<ApiResponse<PrescriptionInfo>>


    //查询预览图片
    @POST("cfsh/order/patient-v2/previewPictures")
    fun previewPictures(@Body jsonParams: Map<String, Any?>): LiveData<ApiResponse<PreviewPicturesBean>>


    //订单审核
    @POST("cfsh/order/patient-v2/audit")
    fun auditOrder(@Body jsonParams: Map<String, Any?>): LiveData<ApiResponse<Any>>

    //药品频率列表
    @POST("util/drug/frequency-v2/queryAll")
    fun queryFrequencies(@Body jsonParams: Map<String, Any?>): LiveData<ApiResponse<List<FrequencyDate>>>

    //获取用药方法
    @POST("util/drug/usage-v2/queryAll")
    fun queryUsages(@Body jsonParams: Map<String, Any?>): LiveData<ApiResponse<List<MedicineUsage>>>

    //查询诊断
    @POST("util/icd-v2/list")
    fun queryDiagnoses(@Body jsonParams: Map<String, Any?>): LiveData<ApiResponse<CommonPageList<Diagnose>>>


    //编辑处方信息
    @POST("cfsh/order/patient-v2/updateMessage")
    fun updateOrderMessage(@Body jsonParams: Map<String, Any?>): LiveData<ApiResponse<Any>>



    //历史处方单详情前锁定
    @POST("cfsh/order/patient-v2/lockStatus")
    fun getLockStatus(@Body jsonParams: Map<String, Any?>): LiveData<ApiResponse<Any>>


    //查询历史处方单详情
    @POST("cfsh/order/patient-v2/history")
    fun queryOrderHistory(@Body jsonParams: Map<String, Any?>): LiveData<ApiResponse<PrescriptionInfo>>


    //处方单关闭
    @POST("cfsh/order/patient-v2/closeOrder")
    fun closeOrder(@Body jsonParams: Map<String, Any?>): LiveData<ApiResponse<Any>>


    //历史处方单详情关闭前解锁
    @POST("cfsh/order/patient-v2/unlockStatus")
    fun unlockStatus(@Body jsonParams: Map<String, Any?>): LiveData<ApiResponse<Any>>


    //获取药品的单位列表
    @POST("cfsh/zd/unit-v2/queryAll")
    fun queryDrugUnits(@Body body: Map<String, Any?>): LiveData<ApiResponse<List<DrugsUnit>>>

    // 候诊室（协程中调用）：处方详情（同 getOrderInfo）、快捷回复话术、声网进房配置
    @POST("cfsh/order/patient-v2/info")
    suspend fun fetchPrescription(@Body jsonParams: Map<String, Any?>): ApiResponse<PrescriptionInfo>

    /**
     * As a suspend call returning the body type, Retrofit throws on a non-2xx HTTP status instead
     * of returning an ApiResponse.
     */
    @POST("util/verbal-trick-v2/queryAll")
    suspend fun fetchVerbalTricks(@Body jsonParams: Map<String, Any?>): ApiResponse<List<VerbalTrick>>

    /**
     * Like the two calls above, this must be awaited inside a coroutine.
     */
    @POST("rtc/sound-network/config")
    suspend fun fetchSoundNetworkConfig(@Body jsonParams: Map<String, Any?>): ApiResponse<SoundNetworkConfig>
}
