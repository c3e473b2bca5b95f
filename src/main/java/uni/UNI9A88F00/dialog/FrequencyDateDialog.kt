/*
 * Bottom sheet that loads frequency names with an empty parameter map, lists them on a wheel, and
 * reports the chosen position and name through itemClickListener. Cancel and Confirm are wired
 * only after a successful load, which also shows the layout; an error dismisses the dialog
 * instead. Wheel scrolls and the default pick both update the shared selection fields that Confirm
 * reads.
 */
package uni.UNI9A88F00.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.viewModels
import app.net.ui.clickView
import app.net.ui.setVisible
import app.util.launchRequest
import uni.UNI9A88F00.R
import uni.UNI9A88F00.base.dialog.BaseDialogFragment
import uni.UNI9A88F00.databinding.DialogFrequencyDateBinding
import uni.UNI9A88F00.dialog.vm.FrequencyDateViewModel
import uni.UNI9A88F00.widget.WheelView

class FrequencyDateDialog : BaseDialogFragment() {
    private lateinit var dialogBinding: DialogFrequencyDateBinding
    private val viewModel: FrequencyDateViewModel by viewModels()

    override val layoutId = R.layout.dialog_frequency_date

    override fun getWidth() = WindowManager.LayoutParams.MATCH_PARENT
    override fun getHeight() = WindowManager.LayoutParams.MATCH_PARENT
    override fun getGravity() = Gravity.BOTTOM
    override fun getAnimationStyle() = R.style.WindowBottomAnimation

    /**
     * The caller assigns this directly. The default does nothing, so Confirm then only closes the
     * dialog.
     */
    var itemClickListener: (Int, String) -> Unit = { _, _ -> }

    private val frequencyNames = mutableListOf<String>()
    var selectedFrequency: String? = null

    var selectedPosition = 1

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        dialogBinding = DialogFrequencyDateBinding.bind(view)
        initViewState()
        launchRequest(
            viewModel.payApi.queryFrequencies(HashMap<String, Any>()),
            onSuccess = {
                frequencyNames.clear()
                it?.forEach { drug -> frequencyNames.add(drug.frequencyName) }

                dialogBinding.layout.setVisible(true)
                dialogBinding.wheelView.apply {
                    offset = 2
                    setItems(frequencyNames)
                    setOnWheelViewListener(object : WheelView.OnWheelViewListener() {
                        override fun onSelected(selectedIndex: Int, item: String?) {
                            // This is the same one-step shift of the wheel index: selectedIndex 4
                            // becomes position 3.
                            selectedPosition = selectedIndex - 1
                            selectedFrequency = item
                        }
                    })
                }
                dialogBinding.tvCancel.clickView { dismiss() }
                dialogBinding.tvConfirm.clickView {
                    // An empty name is sent when no frequency was selected, such as after an empty
                    // result.
                    itemClickListener(selectedPosition, selectedFrequency.orEmpty())
                    dismiss()
                }

                if (frequencyNames.isNotEmpty()) {
                    selectedPosition = 1
                    selectedFrequency = frequencyNames[0]
                }
            },
            onError = { dismiss() })
    }
}
