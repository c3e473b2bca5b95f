package app.me.click

import android.view.View
import ui.main.prescription.MainEventSender
import com.base.core.util.ext.launchRequest

/**
 * 点击事件
 */
class MeClickListener(
    private val host: MeFragmentHost
) :  View.OnClickListener {
    override fun onClick(view: View?) {
        host.fragment.showLoading()
        // Sends an empty parameter map, and the response value is discarded.
        host.fragment.launchRequest(
            host.fragment.viewModel.userApi.sendRegisterSms(HashMap()),
            resultIgnore = ResultIgnoreLambda
        )
    }

    object ResultIgnoreLambda : (Any?) -> Unit {
        override fun invoke(result: Any?) {
            // Every result, whatever its value, sends the same null event.
            MainEventSender.sendEvent(null)
        }
    }

}
