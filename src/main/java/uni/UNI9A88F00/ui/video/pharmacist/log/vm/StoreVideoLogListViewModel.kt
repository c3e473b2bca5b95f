/*
 * Holds no members; StoreVideoLogListActivity uses only its inherited networkApi.
 */
package uni.UNI9A88F00.ui.video.pharmacist.log.vm

import uni.UNI9A88F00.base.vm.BaseViewModel

class StoreVideoLogListViewModel : BaseViewModel() {
}
