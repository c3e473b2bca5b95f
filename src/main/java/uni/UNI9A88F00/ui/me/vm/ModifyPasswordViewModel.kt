/*
 * Declares an empty view model that adds nothing to BaseViewModel.
 */
package uni.UNI9A88F00.ui.me.vm

import uni.UNI9A88F00.base.vm.BaseViewModel

class ModifyPasswordViewModel : BaseViewModel() {
}
