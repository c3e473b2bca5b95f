package app.net.ui

import android.view.View
import java.util.Date
import OooOO0.OooO0O0.OooO00o.OooOO0o.OooO0OO

class DateSelectListener(private val action: (Date) -> Unit) : OooO0OO {
    /**
     * Only the date is passed on. The View argument is dropped.
     */
    override fun OooO00o(date: Date, v: View?) {
        action.invoke(date)
    }
}
