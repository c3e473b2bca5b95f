/*
 * Provides a shared (String) -> Unit callback that does nothing.
 */
package app.ui.face

/**
 * 什么也不做
 */
object NoopStringAction : (String) -> Unit {
    override fun invoke(result: String) {}
}
