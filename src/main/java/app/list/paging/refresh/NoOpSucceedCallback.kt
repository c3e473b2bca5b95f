/*
 * A do-nothing list callback, used as the default for successful page results.
 */
package app.list.paging.refresh

@PublishedApi
internal object NoOpSucceedCallback : (List<*>) -> Unit {

	override fun invoke(it: List<*>) {
		// No operation
	}
}
