/*
 * Builder step that only sets the popup to be destroyed when dismissed.
 */
package app.ui.popup.callback

import com.lxj.xpopup.XPopup

internal object PopDismissFlagSetter : (XPopup.Builder) -> Unit {
    override fun invoke(it: XPopup.Builder) {
        it.popupInfo.isDestroyOnDismiss = true
    }
}
