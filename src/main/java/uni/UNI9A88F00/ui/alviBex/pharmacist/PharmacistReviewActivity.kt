/*
 * Shows a prescription for pharmacist review. It reads the id from the intent and loads the order
 * info, switching the layout between loading, error and content children. On success it shows the
 * record picture and wires the refuse and approve buttons to actions. On destroy it always sends
 * an unlock request for the same id.
 */
package uni.UNI9A88F00.ui.alviBex.pharmacist

import android.os.Bundle
import androidx.activity.viewModels
import app.net.ui.clickView
import app.net.ui.loadImage
import order.pharmacist.review.ApproveConfirmAction
import order.pharmacist.review.RefuseReasonClickAction
import order.pharmacist.review.observer.EmptyResponseObserver
import app.util.launchRequest
import java.util.HashMap
import uni.UNI9A88F00.R
import uni.UNI9A88F00.base.activity.BaseActivity
import uni.UNI9A88F00.databinding.ActivityPharmacistReviewBinding
import uni.UNI9A88F00.ui.alviBex.pharmacist.vm.PharmacistReviewViewModel

class PharmacistReviewActivity : BaseActivity() {
    val viewModel: PharmacistReviewViewModel by viewModels()
    private lateinit var binding: ActivityPharmacistReviewBinding

    override fun getContentLayoutId(): Int {
        return R.layout.activity_pharmacist_review
    }

    override fun useMultiTypeLayout(): Boolean {
        return true
    }

    override fun initData(savedInstanceState: Bundle?) {
        // 页面标题
        setToolbarTitle("药师审核")

        // If the "id" extra is absent, null is sent as rpId both in the load and in the unlock
        // call.
        viewModel.prescriptionId = intent.getStringExtra("id")
        // baseRootView must already be set when initData runs, or the !! throws.
        binding = ActivityPharmacistReviewBinding.bind(baseRootView!!)

        // Child 1 is shown while loading, child 3 on error and child 0 on success.
        multiTypeLayout?.showChild(1)
        val params = HashMap<String, Any?>()
        params["rpId"] = viewModel.prescriptionId
        launchRequest(viewModel.payApi.getOrderInfo(params), onError = {
            multiTypeLayout?.showChild(3)
        }) { info ->
            multiTypeLayout?.showChild(0)
            viewModel.prescription = info
            binding.imageView.loadImage(viewModel.prescription?.recordPic, isCropToSquare = true)
            // The buttons get click handlers only after a successful load, so they do nothing
            // before the data arrives or after an error.
            binding.btnFalse.clickView {
                // A new proxy is built on every click, wrapping an action that receives this
                // activity. The clicked view is passed to onEvent.
                val actionProxy = PharmacistReviewViewActionProxy.Builder().setDataPrx(
                    RefuseReasonClickAction(this@PharmacistReviewActivity)
                ).build()
                actionProxy.onEvent(it)
            }
            binding.btnTrue.clickView {
                val actionProxy = PharmacistReviewViewActionProxy.Builder().setDataPrx(
                    ApproveConfirmAction(this@PharmacistReviewActivity)
                ).build()
                actionProxy.onEvent(it)
            }
        }
    }

    override fun onDestroy() {
        val params = HashMap<String, Any?>()
        params["rpId"] = viewModel.prescriptionId
        params["deletedFlag"] = viewModel.deletedFlag
        // observeForever needs no lifecycle owner, so the unlock result is still observed while
        // this activity is being destroyed.
        viewModel.payApi.unlockStatus(params).observeForever(EmptyResponseObserver)
        super.onDestroy()
    }
}
