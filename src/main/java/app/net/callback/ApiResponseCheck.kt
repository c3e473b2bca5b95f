/*
 * A singleton, so every caller shares this one empty callback instance.
 */
package app.net.callback

import uni.UNI9A88F00.bean.ApiResponse

/**
 * ApiResponse 回调：不做任何处理。
 */
object ApiResponseCheck : (ApiResponse<*>) -> Unit {
    override fun invoke(response: ApiResponse<*>) {
    }
}
