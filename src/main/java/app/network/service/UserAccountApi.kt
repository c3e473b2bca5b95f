package app.network.service

import retrofit2.http.Body as OooO00o
import retrofit2.http.GET as OooOO0_2
import retrofit2.http.Header as OooOOO_2
import retrofit2.http.POST as o000oOoO
import retrofit2.http.Query as oo000o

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
 * fields are fixed by that class. removeSignAuthor and resetPin use OooOO0_2 and pass only
 * oo000o("userId"), not a map. getAuthEabTime is the only call whose authorization value is a
 * separate OooOOO_2 argument, so each caller must supply it. login and loginUserType hit different
 * paths, sys/login and user/login.
 */
@JvmSuppressWildcards
interface UserAccountApi {
    //登录
    @o000oOoO("sys/login")
    fun login(@OooO00o jsonParams: Map<String, Any?>): LiveData<ApiResponse<UserInfo>>

    //修改密码
    @o000oOoO("sys/updatePassword")
    fun updatePassword(@OooO00o jsonParams: Map<String, Any?>): LiveData<ApiResponse<Any>>

    //注册时验证身证是否合法
    @o000oOoO("user/verifyIdName")
    fun verifyIdName(@OooO00o body: Map<String, Any?>): LiveData<ApiResponse<VerifyIdName>>

    //忘记密码发送验证码
    @o000oOoO("user/forgetPasswordSendSMS")
    fun sendForgetPasswordSms(@OooO00o body: Map<String, Any?>): LiveData<ApiResponse<Any>>

    //忘记密码
    @o000oOoO("user/forgetPassword")
    fun forgetPassword(@OooO00o jsonParams: Map<String, Any?>): LiveData<ApiResponse<Any>>

    //注册前发送验证码
    @o000oOoO("user/registerSendSMS")
    fun sendRegisterSms(@OooO00o body: Map<String, Any?>): LiveData<ApiResponse<Any>>

    //电子处方单验证注册发送短信
    @o000oOoO("user/registerAuthSMS")
    suspend fun registerAuth(@OooO00o jsonParams: Map<String, Any?>): ApiResponse<AuthResult>


    //根据登录类型获取用户数据
    @o000oOoO("user/login")
    fun loginUserType(@OooO00o jsonParams: Map<String, Any?>): LiveData<ApiResponse<UserTypeList>>

    //注册
    @o000oOoO("user/register")
    fun register(@OooO00o body: RegisterInfoBody): LiveData<ApiResponse<AuthUserInfo>>

    //获取电子签章设置信息
    @o000oOoO("user/getAuthUserInfo")
    suspend fun getAuthUserInfo(@OooO00o body: Map<String, Any?>): ApiResponse<AuthUserInfo>

    //查询最新的视频医嘱
    @o000oOoO("cfsh/order/patient-v2/queryLastVideoOrder")
    fun queryLastVideoOrder(@OooO00o jsonParams: Map<String, Any?>): LiveData<ApiResponse<PrescriptionInfo>>

    //设置电子签章PIN
    @o000oOoO("h5-v2/setPin")
    fun setPin(@OooO00o jsonParams: Map<String, Any?>): LiveData<ApiResponse<String>>


    //设置语音签名
    @o000oOoO("h5-v2/signAuthor")
    fun signAuthor(@OooO00o jsonParams: Map<String, Any?>): LiveData<ApiResponse<String>>

    //重置PIN码发送短信
    @o000oOoO("h5-v2/sms")
    fun sendSms(@OooO00o jsonParams: Map<String, Any?>): LiveData<ApiResponse<String>>

    //解绑设置的声音
    @OooOO0_2("h5-v2/removeSignAuthor")
    fun removeSignAuthor(@oo000o("userId") userId: String): LiveData<ApiResponse<String>>

    //重置PIN码
    @OooOO0_2("h5-v2/resetPin")
    fun resetPin(@oo000o("userId") userId: String): LiveData<ApiResponse<String>>
    //查询电子签名授权开通情况
    @o000oOoO("AuthEabTime")
    fun getAuthEabTime(@OooOOO_2("authorization") authorization: String, @OooO00o jsonParams: Map<String, Any?>): LiveData<ApiResponse<Any>>
}
