/*
 * Another no-op (ApiResponse<*>) -> Unit object; invoking it has no effect.
 */
package app.net.ui

import uni.UNI9A88F00.bean.ApiResponse

object ApiResponseIgnorer2 : (ApiResponse<*>) -> Unit {
    override fun invoke(o: ApiResponse<*>) {
        return
    }

}
