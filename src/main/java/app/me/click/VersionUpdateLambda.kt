/*
 * Version check callback: null does nothing, a higher remote version code shows the update popup,
 * otherwise an up-to-date toast.
 */
package app.me.click

import com.lxj.xpopup.core.PopupInfo
import app.net.ui.showToastDefault
import com.blankj.utilcode.util.AppUtils.getAppVersionCode
import com.lxj.xpopup.core.BasePopupView
import uni.UNI9A88F00.bean.VersionUpdate
import uni.UNI9A88F00.ui.main.VersionUpdatePopup
import uni.UNI9A88F00.ui.me.SettingUpActivity

/**
 * 检测新版本的点击回调
 * @param activity 设置界面 [SettingUpActivity]
 */
class VersionUpdateLambda(
    private val activity: SettingUpActivity
) : (VersionUpdate?) -> Unit {

    override fun invoke(update: VersionUpdate?) {
        //判断如果返回值不为null
        update ?: return
        val nowVersion = getAppVersionCode()
        // A missing version code counts as 0, so with installed code 12 the comparison 12 < 0
        // fails and the up-to-date toast shows.
        val newVersion = update.versionCode ?: 0
        val updateTip = update.forceUpdate ?: false
        //判断最新版本大于当前版本
        if (nowVersion < newVersion) {
            val popupInfo = PopupInfo().apply {
                // A forced update blocks closing by back press or outside touch; a missing flag
                // makes the update optional.
                isDismissOnBackPressed = !updateTip
                isDismissOnTouchOutside = !updateTip
            }
            val pop: BasePopupView = VersionUpdatePopup(activity,update, BooleanIgnoreLambda)
            pop.popupInfo = popupInfo
            pop.show()
        } else showToastDefault("已是最新版本")

    }
}
