/*
 * Adapts a pickerview time-selection callback to a lambda, passing on only the chosen Date.
 */
package app.net.ui

import android.view.View
import java.util.Date
import com.bigkoo.pickerview.listener.OnTimeSelectListener

class DateSelectListener(private val action: (Date) -> Unit) : OnTimeSelectListener {
    override fun onTimeSelect(date: Date, v: View?) {
        action.invoke(date)
    }
}
