/*
 * A callback object that takes any ApiResponse and ignores it.
 */
package app.net.ui

import uni.UNI9A88F00.bean.ApiResponse

private object ApiResponseSink : (ApiResponse<*>) -> Unit {
    override fun invoke(p1: ApiResponse<*>) {}
}
