package app.prescribe.medicine.listener

import com.lxj.xpopup.XPopup

object ClosePopupAction : Function1<XPopup.Builder, Unit> {

    override fun invoke(popupWindow: XPopup.Builder) {
        val basePopup = popupWindow.popupInfo
        // The flag is set before enableDrag(false) runs, so it is already true when the popup is
        // closed.
        basePopup.isDestroyOnDismiss = true
        popupWindow.enableDrag(false)
    }

}
