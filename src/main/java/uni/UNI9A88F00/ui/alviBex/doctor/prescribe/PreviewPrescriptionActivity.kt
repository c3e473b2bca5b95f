/*
 * Displays a prescription image handed over by the launching screen and lets the user accept the
 * order from a toolbar action or leave through the bottom button. The intent carries the order id,
 * which is copied onto the view model, and an optional serialized preview bean, whose image is
 * loaded with the cache skipped.
 */
package uni.UNI9A88F00.ui.alviBex.doctor.prescribe

import android.os.Bundle
import androidx.activity.viewModels
import app.net.ui.buildToolbarRightText
import app.net.ui.clickView
import app.net.ui.loadImage
import app.prescribe.doctor.ui.PreviewCloseListener
import app.util.addViewToActivity
import app.util.launchRequest
import uni.UNI9A88F00.R
import uni.UNI9A88F00.base.activity.BaseActivity
import uni.UNI9A88F00.bean.PreviewPicturesBean
import uni.UNI9A88F00.databinding.ActivityPreviewPrescriptionBinding
import uni.UNI9A88F00.ui.alviBex.doctor.prescribe.vm.AcceptOrderViewModel

class PreviewPrescriptionActivity:BaseActivity() {
    override val layoutId: Int = R.layout.activity_preview_prescription

    private val viewModel: AcceptOrderViewModel by viewModels()

    override fun initData(savedInstanceState: Bundle?) {
        bind = ActivityPreviewPrescriptionBinding.bind(baseRootView!!)
        setTitle("预览处方")
        // Stored before the toolbar action is added, so it is in place before any acceptOrder call
        // can start.
        viewModel.rpId = intent.getStringExtra("id")
        // A missing extra gives null; no image is then loaded and the page stays blank.
        previewPictures = intent.getSerializableExtra("PreviewPicturesBean") as PreviewPicturesBean?
        previewPictures?.let {
            bind.photoView.loadImage(it.urlImg, skipCache = true)
        }
        //标题栏右侧按钮：确认无误后接单
        addViewToActivity(buildToolbarRightText("确认无误")
        {
            // The loading state is shown first; completion on success is left to
            // PreviewCloseListener bound to this activity.
            showLoading()
            launchRequest(viewModel.acceptOrder(true, null), true, onSuccess = PreviewCloseListener(this@PreviewPrescriptionActivity))
        })
        bind.btn.clickView {
            finish()
        }
    }

    lateinit var bind: ActivityPreviewPrescriptionBinding

    private var previewPictures : PreviewPicturesBean? = null
}
