/*
 * Looks up the user info for a login token through fileApi and emits it, inside an AuthResult, as
 * a success ApiResponse; any exception along the way is emitted as an error response instead.
 */
package app.login.authinfo

import androidx.lifecycle.LiveDataScope
import app.net.ui.unwrapResult
import app.util.AppUtils
import uni.UNI9A88F00.bean.ApiResponse
import uni.UNI9A88F00.bean.AuthResult
import uni.UNI9A88F00.bean.AuthUserInfo
import uni.UNI9A88F00.ui.login.vm.LoginViewModel

/**
 * 通过 token 获取用户信息（getAuthUserInfo），结果以 ApiResponse 发射。
 *
 * @param scope 用于向上游发射 ApiResponse<AuthResult>
 * @param token 登录 token（为空则以空串兜底）
 */
suspend fun LoginViewModel.getAuthUserInfoCoroutine(scope: LiveDataScope<ApiResponse<AuthResult>>, token: String?) {
    try {
        // The first AuthResult argument is fixed at -1, and a null token is sent as an empty
        // string rather than skipping the call.
        val result = AuthResult(-1, (token ?: ""))
        val response = fileApi.getAuthUserInfo(hashMapOf("token" to result.token))
        result.authUserInfo = response.unwrapResult<AuthUserInfo>()
        val success = ApiResponse.success(data = result)
        scope.emit(success)
    } catch (e: Exception) {
        scope.emit(ApiResponse.error(AppUtils.apiErrorMessage(e)))
    }
}
