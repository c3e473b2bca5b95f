/*
 * A function object that accepts an ApiResponse and does nothing, usable as a no-op callback.
 */
package app.net.ui

import uni.UNI9A88F00.bean.ApiResponse

object ApiResponseConsumer : (ApiResponse<*>) -> Unit {
    override fun invoke(o: ApiResponse<*>) {
        return
    }

}
