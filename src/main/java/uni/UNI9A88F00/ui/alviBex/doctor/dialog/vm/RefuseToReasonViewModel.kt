package uni.UNI9A88F00.ui.alviBex.doctor.dialog.vm

import uni.UNI9A88F00.base.vm.BaseViewModel

/**
 * Adds no state or behaviour of its own beyond BaseViewModel.
 */
class RefuseToReasonViewModel : BaseViewModel(){

}
