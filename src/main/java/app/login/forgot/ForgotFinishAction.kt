package app.login.forgot

import kotlin.jvm.internal.Lambda

/**
 * 关闭当前 Activity
 */
class ForgotFinishAction(
    private val owner: ForgotActivityOwner,
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    /**
     * The argument is ignored; any invocation closes the owning activity.
     */
    override fun invoke(it: Any?) { owner.activity.finish() }
}
