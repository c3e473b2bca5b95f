/*
 * Casts each observed value to ApiResponse and does nothing else, so a value of any other type
 * makes the cast throw.
 */
package prescription.video.socket

import androidx.lifecycle.Observer
import uni.UNI9A88F00.bean.ApiResponse

object ResponseObserver : Observer<Any?> {
    override fun onChanged(it: Any?) {
        // 仅转换类型，未做其他处理
        val response = (it as ApiResponse<*>)
    }

}
