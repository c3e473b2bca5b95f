package app.alvibex.consult

import android.content.Intent
import uni.UNI9A88F00.ui.alviBex.doctor.AlviBexDoctorFragment
import uni.UNI9A88F00.ui.alviBex.doctor.prescribe.AcceptOrderActivity

/**
 * 打开接单页面
 */
class OpenAcceptOrderAction(
    val action: ShowAcceptDialogAction
): (Any) -> Unit {
    override fun invoke(it: Any) {
        val fragment = action.fragment
        AlviBexDoctorFragment.getViewModel(fragment)
        val context = action.fragment.requireContext()
        val rpId = action.rpId
        val intent = Intent(context, AcceptOrderActivity::class.java)
        intent.putExtra("id", rpId)
        fragment.startActivity(intent)
    }
}
