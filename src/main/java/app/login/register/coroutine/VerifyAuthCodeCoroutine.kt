/*
 * Sends the registration request, fetches the auth user info with its token unless status is -1,
 * then publishes the combined result as success.
 */
package app.login.register.coroutine

import app.net.ui.unwrapResult
import app.util.throwError
import uni.UNI9A88F00.bean.ApiResponse
import uni.UNI9A88F00.ui.login.register.vm.RegisterViewModel

/**
 * 验证认证码的协程
 * @param viewModel 注册界面的 ViewModel [RegisterViewModel]
 * @param pm 传参参数体
 */
class VerifyAuthCodeCoroutine(
    private val viewModel: RegisterViewModel,
    private val pm: HashMap<String, Any>
) {
    suspend fun verifyAuthCode() {
        //调用注册信息
         val result = (viewModel.api.registerAuth(pm).unwrapResult()).run {
             // A null result is raised as an error, so no empty success is published.
             if (this == null) {
                 throwError("接口数据异常")
             }
             this
         }
        //状态不为 -1 时，再获取认证用户信息
        if (result.status != -1) {
            val token = result.token
            val authUserInfo = viewModel.api.getAuthUserInfo(hashMapOf("token" to token))
            // An exception from either call skips the publish below.
            result.authUserInfo = authUserInfo.unwrapResult()
        }
        //最后结果
        viewModel.authLiveData.value = ApiResponse.success(data = result)
    }
}
