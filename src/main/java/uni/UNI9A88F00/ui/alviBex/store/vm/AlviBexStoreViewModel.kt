/*
 * Store screen view model that adds nothing to BaseViewModel.
 */
package uni.UNI9A88F00.ui.alviBex.store.vm

import uni.UNI9A88F00.base.vm.BaseViewModel

class AlviBexStoreViewModel : BaseViewModel()
