package app.me.click

import app.module.common.ext.showToastDefault

/**
 * 清楚缓存的回调
 * @property host [MeFragmentHost]
 */
class ClearCacheRunnable(
    private val host: MeFragmentHost
) : Runnable {
    override fun run() {
        host.fragment.clearCache()
        // The toast follows clearCache with no result checked.
        showToastDefault("清除成功")
    }
}
