/*
 * Asks the app API for version-update information, sending one fixed "type" entry, and returns the
 * API's LiveData for callers to observe.
 */
package uni.UNI9A88F00.ui.main.vm

import androidx.lifecycle.LiveData
import app.network.service.CommonApi
import uni.UNI9A88F00.base.vm.BaseViewModel
import uni.UNI9A88F00.bean.ApiResponse
import uni.UNI9A88F00.bean.VersionUpdate

class MainViewModel : BaseViewModel() {
    fun fetchVersionUpdate(): LiveData<ApiResponse<VersionUpdate>> {
        val values = HashMap<String, Any>()
        values["type"] = "1101"

        return appApi.getVersionUpdate(values)
    }
}
