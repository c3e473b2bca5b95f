/*
 * Shows a centred version-update pop-up, fills its text from a VersionUpdate, and hides the skip
 * button when the update is forced. Tapping update opens a storage-permission dialog whose
 * listener is given this pop-up; a non-forced pop-up then closes at once, while a forced one stays
 * open. On every dismissal the caller's callback receives the current dismissState. The width
 * follows orientation, comparing screen width with real screen height.
 */
package uni.UNI9A88F00.ui.main

import android.content.Context
import android.graphics.Point
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import app.net.ui.clickView
import app.net.ui.setVisible
import ui.main.prescription.VersionDownloadCallback
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.Utils
import com.dorvovio.permission.PermissionsDialog
import com.lxj.xpopup.core.CenterPopupView
import uni.UNI9A88F00.R
import uni.UNI9A88F00.bean.VersionUpdate
import uni.UNI9A88F00.databinding.PopupVersionUpdateLayoutBinding

class VersionUpdatePopup(
    context: Context,
    val versionUpdate: VersionUpdate,
    private val dismissWithState: (Boolean) -> Unit,
) : CenterPopupView(context) {

    lateinit var binding: PopupVersionUpdateLayoutBinding
    /**
     * The cast throws at construction if the given context is not a FragmentActivity.
     */
    private val activity = context as FragmentActivity

    private val screenWidth = ScreenUtils.getScreenWidth()
    private val screenHeight = run {
        //屏幕真实高度，取不到 WindowManager 时为 -1
        val windowManager = Utils.getApp().getSystemService("window") as WindowManager?
        if (windowManager == null) {
            -1
        } else {
            val point = Point()
            windowManager.defaultDisplay.getRealSize(point)
            point.y
        }
    }
    var dismissState = false
    override fun onCreate() {
        binding = PopupVersionUpdateLayoutBinding.bind(popupImplView)

        versionUpdate.versionInfo?.let {
            binding.tvUpdate.text = it
        }

        // A null forceUpdate throws here; when it is true, the user has no way to skip the update.
        if (versionUpdate.forceUpdate!!) {
            binding.btnNext.setVisible(false)
        }

        binding.btnNext.clickView {
            dismiss()
        }

        binding.btnUpdate.clickView {
            val dialog = PermissionsDialog()
            dialog.setListener(VersionDownloadCallback(this@VersionUpdatePopup))
            dialog.setPermissions(
                *arrayOf(
                    "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE"
                )
            )
            dialog.showIfNotShowing(activity.supportFragmentManager)
            // A forced update leaves the pop-up on screen behind the permission dialog.
            if (!versionUpdate.forceUpdate!!) {
                dismiss()
            }
        }
    }

    override fun onDismiss() {
        dismissWithState(dismissState)
    }

    /**
     * Example: width 1080 and height 2340 is portrait, so 1080 × 0.9 = 972; if the height is -1,
     * any positive width counts as landscape and gets 30%.
     */
    override fun getMaxWidth(): Int {
        //横屏时宽度为屏幕宽度的30%，竖屏时为90%
        return (screenWidth * if (screenWidth > screenHeight) 0.3f else 0.9f).toInt()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_version_update_layout
    }
}
