/*
 * Shared do-nothing (Boolean) -> Unit callback that ignores its argument.
 */
package app.net.ui

object NoOpBooleanAction : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        // 无操作
    }
}
