/*
 * Shows one prescription image under a caller-given title, with an optional button that saves the
 * image to the device album. createIntent builds the launch intent with the title, img and showBtn
 * extras that initData reads back, so the keys in both places must match.
 */
package uni.UNI9A88F00.ui.historyOfPrescription

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.net.ui.clickView
import app.net.ui.loadImage
import app.ui.history.prescription.saveImageToAlbum
import app.gallery.listener.requestPermission
import app.ui.history.prescription.PermissionCallback
import uni.UNI9A88F00.R
import uni.UNI9A88F00.base.activity.BaseActivity
import uni.UNI9A88F00.databinding.ActivityElectronicPrescriptionBinding

class ElectronicPrescriptionActivity : BaseActivity() {

    override fun getContentLayoutId(): Int = R.layout.activity_electronic_prescription

    lateinit var binding: ActivityElectronicPrescriptionBinding
    override fun initData(bundle: Bundle?) {
        binding = ActivityElectronicPrescriptionBinding.bind(baseRootView!!)
        val title = intent.getStringExtra("title")
        val img = intent.getStringExtra("img")
        setTitle(title)
        binding.photoView.loadImage(img, fitCenter = true)
        // The button shows unless showBtn is false; a missing extra counts as true, which matches
        // the createIntent default.
        binding.btn.visibility = if (intent.getBooleanExtra("showBtn", true)) View.VISIBLE else View.GONE
        binding.btn.clickView {
            // Saving runs only from the permission callback, after camera and storage permissions
            // are requested, and uses the same img string that was loaded into the view.
            requestPermission(
                this,
                arrayOf(
                    android.Manifest.permission.CAMERA,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            , PermissionCallback {
                saveImageToAlbum(img)
            })
        }


    }

    companion object {
        fun createIntent(
            context: Context,
            title: String,
            img: String?,
            showBtn: Boolean = true
        ): Intent {
            return Intent(context, ElectronicPrescriptionActivity::class.java).apply {
                putExtra("title", title)
                putExtra("img", img)
                putExtra("showBtn", showBtn)
            }
        }
    }
}
