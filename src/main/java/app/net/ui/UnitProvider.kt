/*
 * A no-argument function object that does nothing and returns Unit.
 */
package app.net.ui

private object UnitProvider : () -> Unit {
    override fun invoke() {}
}
