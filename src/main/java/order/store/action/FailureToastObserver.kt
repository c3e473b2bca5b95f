/*
 * Observes API responses and shows a default toast with the response message whenever a response
 * is not successful.
 */
package order.store.action

import androidx.lifecycle.Observer
import app.net.ui.showToastDefault
import uni.UNI9A88F00.bean.ApiResponse

object FailureToastObserver : Observer<Any?> {

    override fun onChanged(p1: Any?) {
        val response = p1 as ApiResponse<*>
        if (!response.isSuccessful) {
            showToastDefault(response.msg)
        }
    }
}
