package app.alvibex.consult

import uni.UNI9A88F00.ui.alviBex.doctor.AlviBexDoctorFragment

class OrderTypeSelectAction(
    val holder: OrderTypeHolder
): (ConsultType) -> Unit {
    override fun invoke(type: ConsultType) {
        AlviBexDoctorFragment.updateOrderType(holder.fragment, type)
    }
}
