package order.pharmacist.review.observer

import androidx.lifecycle.Observer
import uni.UNI9A88F00.bean.ApiResponse

object EmptyResponseObserver : Observer<Any?> {
    override fun onChanged(p1: Any?) {
        // The response is only checked for its type and otherwise ignored
        p1 as ApiResponse<*>
    }
}
