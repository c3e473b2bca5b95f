/*
 * Callback accepting a Boolean and doing nothing with it.
 */
package app.me.click

object BooleanIgnoreLambda : (Boolean) -> Unit {
    override fun invoke(value: Boolean) = Unit
}
