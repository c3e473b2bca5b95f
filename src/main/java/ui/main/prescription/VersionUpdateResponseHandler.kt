/*
 * Ignores the content of the version update response and always requests store data for the held
 * MainActivity.
 */
package ui.main.prescription

import uni.UNI9A88F00.bean.ApiResponse
import uni.UNI9A88F00.bean.VersionUpdate
import uni.UNI9A88F00.ui.main.MainActivity

class VersionUpdateResponseHandler(private val activity: MainActivity): Function1<ApiResponse<VersionUpdate>, Unit> {
    override fun invoke(response: ApiResponse<VersionUpdate>) {
        MainActivity.requestStoreData(activity)
    }
}
