/*
 * Settings screen with two actions. The version row fetches update data through MainViewModel and
 * passes the result to VersionUpdateLambda. The cache row shows loading and clears the cache after
 * a delay.
 */
package uni.UNI9A88F00.ui.me

import android.os.Bundle
import androidx.activity.viewModels
import com.blankj.utilcode.util.ToastUtils
import app.net.ui.clickView
import app.me.click.ClearCacheRunnable
import app.util.launch
import app.me.click.VersionUpdateLambda
import uni.UNI9A88F00.R
import uni.UNI9A88F00.base.activity.BaseActivity
import uni.UNI9A88F00.databinding.ActivitySettingUpBinding
import uni.UNI9A88F00.ui.main.vm.MainViewModel

class SettingUpActivity : BaseActivity() {

    private val viewModel: MainViewModel by viewModels()

    private lateinit var bind: ActivitySettingUpBinding

    override val layoutId: Int = R.layout.activity_setting_up

    override fun initData(savedInstanceState: Bundle?) {
        bind = ActivitySettingUpBinding.bind(baseRootView!!)
        setTitle("设置")
        bind.tvVersion.text = "2.4.9.1"

        bind.llVersion.clickView {
            showLoading()
            launch(flow = viewModel.fetchVersionUpdate()) {
                dismissLoading()
                VersionUpdateLambda(this).invoke(it)
            }
        }

        bind.llCache.clickView {
            showLoading()
            // Posting on the clicked view delays the clear by 2000 ms, and the loading view stays
            // up for that whole time.
            it.postDelayed(ClearCacheRunnable(this), 2000L)
        }
    }

    /** Ends the clear-cache wait and empties the app's cache folder (ClearCacheRunnable). */
    internal fun clearCache() {
        dismissLoading()
        // listFiles gives null if the folder cannot be listed, and then nothing is deleted.
        // Otherwise each child is removed with its contents, while cacheDir itself remains.
        cacheDir.listFiles()?.forEach { it.deleteRecursively() }
    }

}
