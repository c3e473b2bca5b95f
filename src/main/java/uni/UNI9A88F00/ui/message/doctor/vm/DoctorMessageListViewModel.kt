/*
 * Adds no state or logic of its own beyond BaseViewModel.
 */
package uni.UNI9A88F00.ui.message.doctor.vm

import uni.UNI9A88F00.base.vm.BaseViewModel

class DoctorMessageListViewModel : BaseViewModel() {

}
