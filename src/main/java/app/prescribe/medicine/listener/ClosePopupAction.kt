package app.prescribe.medicine.listener

import OooOO0.OooOOO0.OooO0O0.OooOO0_2

object ClosePopupAction : Function1<OooOO0_2.OooO00o, Unit> {

    override fun invoke(popupWindow: OooOO0_2.OooO00o) {
        val basePopup = OooOOo0.OooO00o.o00O0o00.OooO0oo.OooO0O0.OooOO0o.OoooOOO.OooO00o
        // The flag is set before OooO0O0(false) runs, so it is already true when the popup is
        // closed.
        basePopup.OooOO0O = true
        popupWindow.OooO0O0(false)
    }

}
