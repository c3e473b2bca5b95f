/*
 * A callback object that takes a Boolean and ignores it entirely.
 */
package app.net.ui

private object BooleanSink : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {}
}
