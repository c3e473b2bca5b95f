/*
 * Forwards each LiveData request helper to launchRequest, passing the caller's callback as
 * onSuccess and, where a failure callback is given, that callback as onError. The layout and
 * show-keyboard helpers forward to AppUtils, and hideSoftKeyboard calls the input method service
 * directly.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.dorvovio.library.MultiTypeLayout
import uni.UNI9A88F00.bean.ApiResponse

// The request helpers under the names and parameter names their callers use; each is
// launchRequest: the loading popup closes on the answer, success hands over the data, failure
// toasts its message.

fun <T> LifecycleOwner.requestData(liveData: LiveData<ApiResponse<T>>, onResponse: (T) -> Unit) =
    launchRequest(liveData, onSuccess = onResponse)

fun <T> LifecycleOwner.observeResult(liveData: LiveData<ApiResponse<T>>, onResult: (T) -> Unit) =
    launchRequest(liveData, onSuccess = onResult)

fun <T> LifecycleOwner.observeApiResult(liveData: LiveData<ApiResponse<T>>, onSuccessFunc: (T) -> Unit) =
    launchRequest(liveData, onSuccess = onSuccessFunc)

fun <T> LifecycleOwner.observeListData(liveData: LiveData<ApiResponse<T>>, callback: (T) -> Unit) =
    launchRequest(liveData, onSuccess = callback)

fun <T> LifecycleOwner.launch(flow: LiveData<ApiResponse<T>>, callback: (T) -> Unit) =
    launchRequest(flow, onSuccess = callback)

/**
 * The failure callback defaults to an empty lambda and comes before onSuccess, so callers can
 * still pass onSuccess as a trailing lambda. The failure callback receives the whole ApiResponse,
 * not just its data.
 */
fun <T> LifecycleOwner.observeResponse(
    liveData: LiveData<ApiResponse<T>>,
    onFailure: (ApiResponse<T>) -> Unit = {},
    onSuccess: (T) -> Unit,
) = launchRequest(liveData, onSuccess = onSuccess, onError = onFailure)

/**
 * Same as observeResponse, but the owner is passed as the first argument instead of being the
 * receiver.
 */
fun <T> observeApiResponse(
    owner: LifecycleOwner,
    liveData: LiveData<ApiResponse<T>>,
    onError: (ApiResponse<T>) -> Unit = {},
    onSuccess: (T) -> Unit,
) = owner.launchRequest(liveData, onSuccess = onSuccess, onError = onError)

fun loadDefaultLayout(layout: MultiTypeLayout, context: Context) = AppUtils.loadDefaultLayout(layout, context)

fun showSoftKeyboard(view: View) = AppUtils.showSoftKeyboard(view)

/** 收起当前焦点的软键盘 */
fun Activity.hideSoftKeyboard() {
    // The nullable cast makes a missing service skip the call. When no view has focus, the decor
    // view supplies the window token.
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    imm?.hideSoftInputFromWindow((currentFocus ?: window.decorView).windowToken, 0)
}
