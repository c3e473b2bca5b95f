/*
 * Exposes the inherited networkApi as apiService, re-read on every access.
 */
package uni.UNI9A88F00.ui.video.pharmacist.vm

import uni.UNI9A88F00.base.vm.BaseViewModel

class StoreVideoListViewModel : BaseViewModel() {
    val apiService get() = networkApi
}
