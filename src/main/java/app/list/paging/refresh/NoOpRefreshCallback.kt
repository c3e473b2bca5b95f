/*
 * A do-nothing list callback, used as the default for refresh results.
 */
package app.list.paging.refresh

@PublishedApi
internal object NoOpRefreshCallback : (List<*>) -> Unit {

	override fun invoke(it: List<*>) {
		// No operation
	}
}
