/*
 * Declares a pharmacist-screen view model that adds nothing to BaseViewModel.
 */
package uni.UNI9A88F00.ui.alviBex.pharmacist.vm

import uni.UNI9A88F00.base.vm.BaseViewModel

class AlviBexPharmacistViewModel : BaseViewModel()
