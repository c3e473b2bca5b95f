package app.login.pop.lambda

import OooOO0.OooOOO0.OooO0O0.OooOO0_2

/**
 * 弹窗构建配置，并按 [enableDrag] 设置是否可拖拽
 */
class PopDragLambda(
    private val enableDrag: Boolean
) : (OooOO0_2.OooO00o) -> Unit {
    /**
     * OooOO0O is always set true; only OooO0O0 receives enableDrag.
     */
    override fun invoke(pop: OooOO0_2.OooO00o) {
        pop.OooO00o.OooOO0O = true
        pop.OooO0O0(enableDrag)
    }
}
