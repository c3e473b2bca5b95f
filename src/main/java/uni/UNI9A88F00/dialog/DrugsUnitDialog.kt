/*
 * Bottom sheet that fetches drug unit names, shows them on a wheel, and returns the chosen
 * position and name through a callback. optionType goes with the query. Only a successful load
 * fills the wheel, reveals the layout and wires Cancel and Confirm; a failed request closes the
 * dialog. The wheel listener and the default pick both write the selection fields that Confirm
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
import uni.UNI9A88F00.databinding.DialogDrugsUnitBinding
import uni.UNI9A88F00.dialog.vm.DrugsUnitViewModel
import uni.UNI9A88F00.widget.WheelView

class DrugsUnitDialog : BaseDialogFragment() {
    private lateinit var dialogBinding: DialogDrugsUnitBinding
    private val viewModel: DrugsUnitViewModel by viewModels()

    private val unitNames = mutableListOf<String>()
    var selectedUnit: String? = null
    var selectedPosition = 1
    /**
     * This is read in onViewReady and sent as a string, so it must be set before the dialog is
     * shown.
     */
    var optionType = 1

    override val layoutId = R.layout.dialog_drugs_unit

    override fun getWidth() = WindowManager.LayoutParams.MATCH_PARENT
    override fun getHeight() = WindowManager.LayoutParams.MATCH_PARENT
    override fun getGravity() = Gravity.BOTTOM
    override fun getAnimationStyle() = R.style.WindowBottomAnimation

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        dialogBinding = DialogDrugsUnitBinding.bind(view)
        initViewState()

        val map = HashMap<String, Any>()
        map["optionType"] = optionType.toString()
        launchRequest(
            viewModel.payApi.queryDrugUnits(map),
            onSuccess = {
                unitNames.clear()
                it?.forEach { unit -> unitNames.add(unit.name) }
                dialogBinding.layout.setVisible(true)

                dialogBinding.wheelView.apply {
                    offset = 2
                    setItems(unitNames)
                    setOnWheelViewListener(object : WheelView.OnWheelViewListener() {
                        override fun onSelected(selectedIndex: Int, item: String?) {
                            // The wheel index is shifted down by one, so selectedIndex 3 is
                            // reported as position 2.
                            selectedPosition = selectedIndex - 1
                            selectedUnit = item
                        }
                    })
                }

                dialogBinding.tvCancel.clickView { dismiss() }
                dialogBinding.tvConfirm.clickView {
                    // orEmpty passes an empty name when nothing was picked, for example when the
                    // query returned no units.
                    itemClickListener(selectedPosition, selectedUnit.orEmpty())
                    dismiss()
                }

                if (unitNames.isNotEmpty()) {
                    selectedPosition = 1
                    selectedUnit = unitNames[0]
                }
            },
            onError = { dismiss() })
    }

    var itemClickListener: (Int, String) -> Unit = { _, _ -> }

    /**
     * This returns the dialog itself, so the callback can be chained onto construction.
     */
    fun setItemClickListener(itemClick: (Int, String) -> Unit): DrugsUnitDialog {
        itemClickListener = itemClick
        return this
    }
}
