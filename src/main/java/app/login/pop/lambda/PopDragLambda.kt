package app.login.pop.lambda

import com.lxj.xpopup.XPopup

/**
 * 弹窗构建配置，并按 [enableDrag] 设置是否可拖拽
 */
class PopDragLambda(
    private val enableDrag: Boolean
) : (XPopup.Builder) -> Unit {
    /**
     * isDestroyOnDismiss is always set true; only enableDrag receives enableDrag.
     */
    override fun invoke(pop: XPopup.Builder) {
        pop.popupInfo.isDestroyOnDismiss = true
        pop.enableDrag(enableDrag)
    }
}
