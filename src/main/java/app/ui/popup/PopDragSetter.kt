/*
 * Builder step that marks the popup to be destroyed on dismiss and applies the given drag setting.
 */
package app.ui.popup

import com.lxj.xpopup.XPopup

internal class PopDragSetter(private val enableDrag: Boolean) : (XPopup.Builder) -> Unit {
    override fun invoke(it: XPopup.Builder) {
        it.popupInfo.isDestroyOnDismiss = true
        it.enableDrag(this.enableDrag)
    }
}
