package app.alvibex.consult

import app.util.observeApiResult
import uni.UNI9A88F00.ui.alviBex.doctor.AlviBexDoctorFragment

class ShowAcceptDialogAction(
    val fragment: AlviBexDoctorFragment,
    val rpId: String,
): () -> Unit {
    /**
     * 请求成功后打开接单页面
     */
    override fun invoke() {
        fragment.showLoading()
        val livedata = AlviBexDoctorFragment.getViewModel(fragment).loadAlviBex(rpId)
        fragment.observeApiResult(livedata, onSuccessFunc = StartAcceptOrderAction(fragment, rpId))
    }
}
