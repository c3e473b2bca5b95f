/*
 * Uses a version check result to decide whether to show an update popup before store data is
 * requested through MainActivity.requestStoreData. A null update goes straight to store data. So
 * does an update whose versionCode (null counts as 0) is not above the installed code.
 */
package ui.main.prescription

import com.blankj.utilcode.util.AppUtils as AppInfoUtils
import com.lxj.xpopup.core.PopupInfo
import uni.UNI9A88F00.bean.VersionUpdate
import uni.UNI9A88F00.ui.main.MainActivity
import uni.UNI9A88F00.ui.main.VersionUpdatePopup

class VersionCheckHandler(private val activity: MainActivity) : Function1<VersionUpdate?, Unit> {
    override fun invoke(update: VersionUpdate?) {
        when {
            update == null -> {
                MainActivity.requestStoreData(activity)
            }

            AppInfoUtils.getAppVersionCode() < (update.versionCode ?: 0) -> {
                val isForce = update.forceUpdate ?: false
                activity.apply {
                    VersionUpdatePopup(this@apply, update) {
                        // Store data is requested from the popup's callback only when that
                        // callback receives false.
                        if (!it) MainActivity.requestStoreData(activity)
                    }.apply {
                        popupInfo = PopupInfo().apply {
                            // A forced update cannot be dismissed by pressing back or touching
                            // outside the popup.
                            isDismissOnBackPressed = !isForce
                            isDismissOnTouchOutside = !isForce
                        }
                    }.let {
                        it.show()
                    }
                }
            }

            else -> {
                MainActivity.requestStoreData(activity)
            }
        }
    }
}
