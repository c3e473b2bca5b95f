/*
 * Coroutine exception handler for registration: keyed by CoroutineExceptionHandler so a launched
 * coroutine's context finds it, and any uncaught exception becomes an error response on the view
 * model's auth data.
 */
package app.login.register.coroutine

import app.util.apiErrorMessage
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import uni.UNI9A88F00.bean.ApiResponse
import uni.UNI9A88F00.ui.login.register.vm.RegisterViewModel

/**
 * 注册认证信息的协程异常处理
 * @param viewModel 注册界面的 ViewModel [RegisterViewModel]
 */
class RegisterErrorHandler(
    private val viewModel: RegisterViewModel
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        viewModel.authLiveData.value = ApiResponse.error(exception.apiErrorMessage())
    }
}
