/*
 * Fragment counterpart of the activity observer. It sends the success flag to block, can dismiss
 * the fragment's loading and toast the message, then passes either the data to the success
 * callback or the whole response to the failure callback.
 */
package app.net.ui

import androidx.lifecycle.Observer
import uni.UNI9A88F00.base.fragment.BaseFragment
import uni.UNI9A88F00.bean.ApiResponse

internal class FragmentResponseObserver<T>(
    private val fragment: BaseFragment,
    private val block: ((Boolean) -> Unit),
    private val isDismissLoadingOnSuccess : Boolean,
    private val isShowToastOnSuccess : Boolean,
    private val onSuccessDataFunction: (Any?) -> Unit,
    private val isDismissLoadingOnFailure : Boolean,
    private val isShowToastOnFailure : Boolean,
    private val onFailureFunction: (ApiResponse<*>) -> Unit
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val vResponse = value as ApiResponse<*>

        block(vResponse.isSuccessful)

        if (vResponse.isSuccessful) {
            if (isDismissLoadingOnSuccess) fragment.dismissLoading()
            if (isShowToastOnSuccess) showToastDefault(vResponse.msg)
            onSuccessDataFunction(vResponse.data)
        }else{
            if (isDismissLoadingOnFailure) fragment.dismissLoading()
            // Unlike the activity observer's failure branch, msg is passed here with no fallback
            // text.
            if (isShowToastOnFailure) showToastDefault(vResponse.msg)
            onFailureFunction(vResponse)
        }
    }

}
