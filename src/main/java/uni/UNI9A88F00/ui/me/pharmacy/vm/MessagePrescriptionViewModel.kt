/*
 * Holds no state of its own beyond what BaseViewModel provides.
 */
package uni.UNI9A88F00.ui.me.pharmacy.vm

import uni.UNI9A88F00.base.vm.BaseViewModel

class MessagePrescriptionViewModel : BaseViewModel() {
}
