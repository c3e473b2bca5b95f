/*
 * On each change, the observer casts the received value to ApiResponse.
 */
package order.observer

import androidx.lifecycle.Observer
import uni.UNI9A88F00.bean.ApiResponse

object ResponseObserver : Observer<Any> {

    override fun onChanged(response: Any) {
        val data: ApiResponse<*> = response as ApiResponse<*>
    }

}
