package app.alvibex.consult

import android.content.Intent
import uni.UNI9A88F00.ui.alviBex.doctor.AlviBexDoctorFragment
import uni.UNI9A88F00.ui.alviBex.doctor.prescribe.AcceptOrderActivity

class StartAcceptOrderAction(
    val fragment: AlviBexDoctorFragment,
    val rpId: String,
): (Any) -> Unit {
    override fun invoke(res: Any) {
        AlviBexDoctorFragment.getViewModel(fragment)
        val context = fragment.requireContext()
        val intent = Intent(context, AcceptOrderActivity::class.java)
        intent.putExtra("id", rpId)
        fragment.startActivity(intent)
    }
}
