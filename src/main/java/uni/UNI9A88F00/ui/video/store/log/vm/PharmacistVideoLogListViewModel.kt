/*
 * Gives the log list screen access to the base view model's networkApi through apiService.
 */
package uni.UNI9A88F00.ui.video.store.log.vm

import uni.UNI9A88F00.base.vm.BaseViewModel

class PharmacistVideoLogListViewModel : BaseViewModel() {
    val apiService get() = networkApi
}
