/*
 * A function object that finishes the given Activity when invoked and ignores its argument.
 */
package app.login.forgot

import android.app.Activity
import kotlin.jvm.internal.Lambda

/**
 * 关闭当前 Activity
 */
class ForgotFinishAction(
    private val activity: Activity,
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(it: Any?) { activity.finish() }
}
