/*
 * A singleton function object, passed wherever a Boolean callback is needed.
 */
package app.net.callback

/**
 * 通用布尔回调：默认什么都不做。
 */
object BooleanCallback : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
    }
}
