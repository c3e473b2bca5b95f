/*
 * Provides a shared (String) -> Unit callback whose invoke ignores its argument.
 */
package app.ui.face

object EmptyStringAction : (String) -> Unit {
    override fun invoke(result: String) {
    }
}
