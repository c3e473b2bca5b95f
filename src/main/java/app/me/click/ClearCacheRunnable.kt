/*
 * Click callback that clears the settings screen's cache, then shows a success toast.
 */
package app.me.click

import app.net.ui.showToastDefault
import uni.UNI9A88F00.ui.me.SettingUpActivity

/**
 * 清楚缓存的回调
 * @property host [SettingUpActivity]
 */
class ClearCacheRunnable(
    private val host: SettingUpActivity
) : Runnable {
    override fun run() {
        host.clearCache()
        showToastDefault("清除成功")
    }
}
