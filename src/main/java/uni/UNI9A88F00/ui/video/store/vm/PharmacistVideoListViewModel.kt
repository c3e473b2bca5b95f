/*
 * Declares a view model that adds nothing to BaseViewModel.
 */
package uni.UNI9A88F00.ui.video.store.vm

import uni.UNI9A88F00.base.vm.BaseViewModel

class PharmacistVideoListViewModel : BaseViewModel()
