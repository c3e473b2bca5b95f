/*
 * A no-op callback that accepts any response and ignores it.
 */
package ui.main.prescription

object ReturnUnitCallback: Function1<Any?, Unit> {
    override fun invoke(response: Any?) = Unit
}
