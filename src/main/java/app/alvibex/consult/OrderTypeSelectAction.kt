package app.alvibex.consult

import uni.UNI9A88F00.ui.alviBex.doctor.AlviBexDoctorFragment

class OrderTypeSelectAction(
    val fragment: AlviBexDoctorFragment
): (ConsultType) -> Unit {
    override fun invoke(type: ConsultType) {
        AlviBexDoctorFragment.updateOrderType(fragment, type)
    }
}
