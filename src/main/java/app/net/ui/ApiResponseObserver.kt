/*
 * Reacts to each ApiResponse from a LiveData by first reporting success as a Boolean. It then
 * optionally dismisses the dialog and shows the response message, and finally passes either the
 * data or the whole response to the matching callback.
 */
package app.net.ui

import androidx.lifecycle.Observer
import uni.UNI9A88F00.base.dialog.BaseDialogFragment
import uni.UNI9A88F00.bean.ApiResponse

private class ApiResponseObserver<T>(
    private val dialog: BaseDialogFragment,
    private val onSuccessState: (Boolean) -> Unit,
    private val dismissOnSuccess: Boolean,
    private val toastOnSuccess: Boolean,
    private val onSuccess: (T?) -> Unit,
    private val dismissOnError: Boolean,
    private val toastOnError: Boolean,
    private val onError: (ApiResponse<*>) -> Unit,
) : Observer<ApiResponse<*>> {
    override fun onChanged(response: ApiResponse<*>) {
        onSuccessState(response.isSuccessful)
        if (response.isSuccessful) {
            if (dismissOnSuccess) {
                dialog.dismissPopup()
            }
            if (toastOnSuccess) {
                showToast(response.msg)
            }
            val data = response.data

            // The cast is unchecked, so data of the wrong type is not caught here but fails where
            // onSuccess uses it as T.
            @Suppress("UNCHECKED_CAST")
            onSuccess(data as T?)
        } else {
            if (dismissOnError) {
                dialog.dismissPopup()
            }
            if (toastOnError) {
                showToast(response.msg)
            }
            onError(response)
        }
    }
}
