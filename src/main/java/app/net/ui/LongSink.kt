/*
 * A callback object that accepts a Long and does nothing.
 */
package app.net.ui

private object LongSink : (Long) -> Unit {
    override fun invoke(p1: Long) {}
}
