package app.network.service

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

import androidx.lifecycle.LiveData

import uni.UNI9A88F00.bean.ApiResponse
import uni.UNI9A88F00.bean.AuthResult
import uni.UNI9A88F00.bean.AuthUserInfo
import uni.UNI9A88F00.bean.PrescriptionInfo
import uni.UNI9A88F00.bean.RegisterInfoBody
import uni.UNI9A88F00.bean.UserInfo
import uni.UNI9A88F00.bean.UserTypeList
import uni.UNI9A88F00.bean.VerifyIdName

/**
 * registerAuth and getAuthUserInfo are suspend and must be called from a coroutine; every other
 * call here returns LiveData. register takes a typed RegisterInfoBody instead of a map, so its
 * fields are fixed by that class. removeSignAuthor and resetPin use GET and pass only
 * Query("userId"), not a map. getAuthEabTime is the only call whose authorization value is a
 * separate Header argument, so each caller must supply it. login and loginUserType hit different
 * paths, sys/login and user/login.
 */
@JvmSuppressWildcards
interface UserAccountApi {
    //登录
    @POST("sys/login")
    fun login(@Body jsonParams: Map<String, Any?>): LiveData<ApiResponse<UserInfo>>

    //修改密码
    @POST("sys/updatePassword")
    fun updatePassword(@Body jsonParams: Map<String, Any?>): LiveData<ApiResponse<Any>>

    //注册时验证身证是否合法
    @POST("user/verifyIdName")
    fun verifyIdName(@Body body: Map<String, Any?>): LiveData<ApiResponse<VerifyIdName>>

    //忘记密码发送验证码
    @POST("user/forgetPasswordSendSMS")
    fun sendForgetPasswordSms(@Body body: Map<String, Any?>): LiveData<ApiResponse<Any>>

    //忘记密码
    @POST("user/forgetPassword")
    fun forgetPassword(@Body jsonParams: Map<String, Any?>): LiveData<ApiResponse<Any>>

    //注册前发送验证码
    @POST("user/registerSendSMS")
    fun sendRegisterSms(@Body body: Map<String, Any?>): LiveData<ApiResponse<Any>>

    //电子处方单验证注册发送短信
    @POST("user/registerAuthSMS")
    suspend fun registerAuth(@Body jsonParams: Map<String, Any?>): ApiResponse<AuthResult>


    //根据登录类型获取用户数据
    @POST("user/login")
    fun loginUserType(@Body jsonParams: Map<String, Any?>): LiveData<ApiResponse<UserTypeList>>

    //注册
    @POST("user/register")
    fun register(@Body body: RegisterInfoBody): LiveData<ApiResponse<AuthUserInfo>>

    //获取电子签章设置信息
    @POST("user/getAuthUserInfo")
    suspend fun getAuthUserInfo(@Body body: Map<String, Any?>): ApiResponse<AuthUserInfo>

    //查询最新的视频医嘱
    @POST("cfsh/order/patient-v2/queryLastVideoOrder")
    fun queryLastVideoOrder(@Body jsonParams: Map<String, Any?>): LiveData<ApiResponse<PrescriptionInfo>>

    //设置电子签章PIN
    @POST("h5-v2/setPin")
    fun setPin(@Body jsonParams: Map<String, Any?>): LiveData<ApiResponse<String>>


    //设置语音签名
    @POST("h5-v2/signAuthor")
    fun signAuthor(@Body jsonParams: Map<String, Any?>): LiveData<ApiResponse<String>>

    //重置PIN码发送短信
    @POST("h5-v2/sms")
    fun sendSms(@Body jsonParams: Map<String, Any?>): LiveData<ApiResponse<String>>

    //解绑设置的声音
    @GET("h5-v2/removeSignAuthor")
    fun removeSignAuthor(@Query("userId") userId: String): LiveData<ApiResponse<String>>

    //重置PIN码
    @GET("h5-v2/resetPin")
    fun resetPin(@Query("userId") userId: String): LiveData<ApiResponse<String>>
    //查询电子签名授权开通情况
    @POST("AuthEabTime")
    fun getAuthEabTime(@Header("authorization") authorization: String, @Body jsonParams: Map<String, Any?>): LiveData<ApiResponse<Any>>
}
