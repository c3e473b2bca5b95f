/*
 * Logout click handler: shows loading, launches the logout request with an empty map, and on
 * success sends a null main event.
 */
package app.me.click

import android.view.View
import ui.main.prescription.MainEventSender
import uni.UNI9A88F00.ui.me.MeFragment
import app.util.launchRequest

/**
 * 点击事件
 */
class MeClickListener(
    private val fragment: MeFragment
) :  View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.showLoading()
        fragment.launchRequest(
            fragment.viewModel.userApi.logout(HashMap()),
            onSuccess = ResultIgnoreLambda
        )
    }

    /**
     * Ignores the result; only the send matters.
     */
    object ResultIgnoreLambda : (Any?) -> Unit {
        override fun invoke(result: Any?) {
            MainEventSender.sendEvent(null)
        }
    }

}
