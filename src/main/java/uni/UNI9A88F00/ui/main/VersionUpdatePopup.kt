package uni.UNI9A88F00.ui.main

import OooO.OooO00o.OooO00o.OooO00o.OooO00o
import android.content.Context
import android.graphics.Point
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import app.base.common.ui.clickView
import app.base.common.ui.setVisible
import ui.main.prescription.VersionDownloadCallback
import com.dorvovio.permission.PermissionsDialog
import com.lxj.xpopup.core.CenterPopupView
import uni.UNI9A88F00.R
import uni.UNI9A88F00.bean.VersionUpdate
import uni.UNI9A88F00.databinding.PopupVersionUpdateLayoutBinding

class VersionUpdatePopup(
    context: Context,
    private val versionUpdate: VersionUpdate,
    private val dismissWithState: (Boolean) -> Unit,
) : CenterPopupView(context) {

    lateinit var binding: PopupVersionUpdateLayoutBinding
    private val activity = context as FragmentActivity

    private val screenWidth = OooO00o.Oooo000()
    /**
     * The real size includes system bars, unlike the usable display area.
     */
    private val screenHeight = run {
        //屏幕真实高度，取不到 WindowManager 时为 -1
        val windowManager = OooO00o.OooOo().getSystemService("window") as WindowManager?
        if (windowManager == null) {
            -1
        } else {
            val point = Point()
            windowManager.defaultDisplay.getRealSize(point)
            point.y
        }
    }
    var dismissState = false
    override fun OooOo() {
        binding = PopupVersionUpdateLayoutBinding.bind(OooOoOO)

        versionUpdate.versionInfo?.let {
            binding.tvUpdate.text = it
        }

        // forceUpdate must be non-null here, or this throws. A forced update hides the skip
        // button.
        if (versionUpdate.forceUpdate!!) {
            binding.btnNext.setVisible(false)
        }

        binding.btnNext.clickView {
            OooOOOo()
        }

        binding.btnUpdate.clickView {
            val dialog = PermissionsDialog()
            dialog.OooOo00(VersionDownloadCallback(this@VersionUpdatePopup))
            dialog.OooOOoo(
                arrayOf(
                    "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE"
                )
            )
            dialog.OooOOo0(activity.supportFragmentManager)
            // An optional update closes the popup once the permission dialog is shown. A forced
            // update keeps it open.
            if (!versionUpdate.forceUpdate!!) {
                OooOOOo()
            }
        }
    }

    /**
     * Hands the current dismissState to the caller when the popup dismisses.
     */
    override fun OooOoO0() {
        dismissWithState(dismissState)
    }

    override fun getMaxWidth(): Int {
        //横屏时宽度为屏幕宽度的30%，竖屏时为90%
        return (screenWidth * if (screenWidth > screenHeight) 0.3f else 0.9f).toInt()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_version_update_layout
    }
}
