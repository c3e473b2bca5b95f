/*
 * Reacts to each ApiResponse this androidx Observer receives by updating the activity's UI. The
 * caller's block gets the success flag first. The four flags then decide whether loading is
 * dismissed and whether the message appears as a toast. Last, the success callbacks run (whole
 * response, then its data), or the failure callback runs.
 */
package app.net.ui

import androidx.lifecycle.Observer
import uni.UNI9A88F00.base.activity.BaseAppCompatActivity
import uni.UNI9A88F00.bean.ApiResponse

internal class ActivityResponseObserver<T>(
    private val activity: BaseAppCompatActivity,
    private val block: ((Boolean) -> Unit),
    private val isDismissLoadingOnSuccess : Boolean,
    private val isShowToastOnSuccess : Boolean,
    private val onSuccessFunction: (ApiResponse<*>) -> Unit,
    private val onSuccessDataFunction: (Any?) -> Unit,
    private val isDismissLoadingOnFailure : Boolean,
    private val isShowToastOnFailure : Boolean,
    private val onFailureFunction: (ApiResponse<*>) -> Unit
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // A null or non-ApiResponse value makes this cast throw, so the observed source must only
        // emit ApiResponse objects.
        val vResponse = value as ApiResponse<*>

        block(vResponse.isSuccessful)

        if (vResponse.isSuccessful) {
            if (isDismissLoadingOnSuccess) activity.dismissLoading()

            if (isShowToastOnSuccess) showToastDefault(vResponse.msg)

            onSuccessFunction(vResponse)
            onSuccessDataFunction(vResponse.data)
        } else {
            if (isDismissLoadingOnFailure) activity.dismissLoading()
            // When msg is null, the toast falls back to a fixed text.
            if (isShowToastOnFailure) showToastDefault(vResponse.msg ?: "请求异常")

            onFailureFunction(vResponse)
        }
    }

}
