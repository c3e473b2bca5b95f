/*
 * Declares an empty view model for the health info screen, built on BaseViewModel.
 */
package uni.UNI9A88F00.ui.healthInfo.vm

import uni.UNI9A88F00.base.vm.BaseViewModel

class HealthInfoViewModel : BaseViewModel() {

}
