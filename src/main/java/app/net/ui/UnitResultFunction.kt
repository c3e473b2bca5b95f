/*
 * A no-op (Any?) -> Unit object, matching the type of the observers' data callbacks.
 */
package app.net.ui

object UnitResultFunction : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        return
    }

}
