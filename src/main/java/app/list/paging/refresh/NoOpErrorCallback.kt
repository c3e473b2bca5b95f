/*
 * A do-nothing error callback, used as the default when none is supplied.
 */
package app.list.paging.refresh

import uni.UNI9A88F00.bean.ApiResponse

@PublishedApi
internal object NoOpErrorCallback : (ApiResponse<*>) -> Unit {

	override fun invoke(it: ApiResponse<*>) {
		// No operation
	}
}
