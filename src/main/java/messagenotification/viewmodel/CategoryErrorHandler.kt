/*
 * Coroutine exception handler that turns an uncaught failure into an error ApiResponse on the view
 * model's messagesLiveData, so observers get a message.
 */
package messagenotification.viewmodel

import app.util.AppUtils
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import uni.UNI9A88F00.bean.ApiResponse
import uni.UNI9A88F00.ui.me.messageNotification.vm.MessageNotificationViewModel

/**
 * The caller supplies the key, and coroutines find the handler only when it is
 * CoroutineExceptionHandler.Key.
 */
internal class CategoryErrorHandler(key: CoroutineContext.Key<*>,
                             private val viewModel: MessageNotificationViewModel)
        : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        val msg = AppUtils.apiErrorMessage(exception)
        // Assigning value directly needs the main thread, since LiveData.setValue throws
        // elsewhere.
        viewModel.messagesLiveData.value = ApiResponse.error(msg)
    }
}
