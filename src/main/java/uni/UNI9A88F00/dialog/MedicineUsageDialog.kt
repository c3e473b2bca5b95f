/*
 * A bottom-anchored dialog that loads the usage names for usageType, shows them on a wheel, and
 * wires up the cancel and confirm actions. Loading starts in onViewReady, so usageType (or its
 * alias mode) and the click callback must be set before the view is ready. The wheel listener and
 * the confirm action both receive this dialog, which is how they reach its selection fields.
 */
package uni.UNI9A88F00.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.viewModels
import app.ui.dialog.DismissOnView
import app.ui.dialog.MedicineUsageConfirmAction
import app.ui.dialog.MedicineUsageWheelListener
import app.net.ui.clickView
import app.net.ui.setVisible
import app.util.launchRequest
import uni.UNI9A88F00.R
import uni.UNI9A88F00.base.dialog.BaseDialogFragment
import uni.UNI9A88F00.databinding.DialogMedicineUsageBinding
import uni.UNI9A88F00.dialog.vm.MedicineUsageViewModel

/**
 * 用法选择弹窗
 */
class MedicineUsageDialog : BaseDialogFragment() {

    override val layoutId: Int = R.layout.dialog_medicine_usage
    private val viewModel by viewModels<MedicineUsageViewModel>()

    /**
     * Assigned in onViewReady; reading it any earlier throws.
     */
    lateinit var dialogBinding: DialogMedicineUsageBinding

    //用法类型
    var usageType: Int = 1

    //选项被点击时
    var itemClick: (index: Int, item: String) -> Unit = { _, _ -> }

    //当前选中的下标
    var selectedIndex: Int = 1

    //缓存用法集合
    val usageNames = arrayListOf<String>()
    /**
     * Null until a successful load returns at least one name.
     */
    var selectedUsageName: String? = null

    /**
     * Returns this dialog so the setter can be chained right after construction.
     */
    fun setItemClick(itemClick: (index: Int, item: String) -> Unit): MedicineUsageDialog = apply {
        this.itemClick = itemClick
    }

    //用法类型（usageType）
    var mode: Int
        get() = usageType
        set(value) {
            usageType = value
        }

    /**
     * Alias of setItemClick; both replace the same itemClick field.
     */
    fun setCallback(callback: (index: Int, item: String) -> Unit) = setItemClick(callback)


    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        dialogBinding = DialogMedicineUsageBinding.bind(view)
        showLoading()

        //加载dialog数据
        val params = hashMapOf<String, Any>("usageType" to usageType)
        // Any request failure closes the dialog instead of showing an empty wheel.
        launchRequest(viewModel.payApi.queryUsages(params), onError = {
            dismiss()
        }, onSuccess = {
            usageNames.clear()
            it?.forEach {
                usageNames.add(it.usageName)
            }

            //填充列表
            dialogBinding.layout.setVisible(true)
            dialogBinding.wheelView.apply {
                offset = 2
                setItems(usageNames)
                onWheelViewListener = MedicineUsageWheelListener(this@MedicineUsageDialog)
            }
            dialogBinding.tvCancel.clickView(
                action = DismissOnView(this)
            )

            dialogBinding.tvConfirm.clickView(
                action = MedicineUsageConfirmAction(this)
            )

            if (usageNames.isNotEmpty()) {
                // Index 1 is paired with the name at position 0, so for names [a, b] the defaults
                // are 1 and a. An empty result leaves both fields unchanged.
                selectedIndex = 1
                selectedUsageName = usageNames[0]
            }

        })

    }


    /**
     * -1 is the numeric value of MATCH_PARENT for both width and height.
     */
    override fun getWidth(): Int = -1
    override fun getHeight(): Int = -1
    override fun getGravity(): Int = Gravity.BOTTOM
    override fun getAnimationStyle(): Int = R.style.WindowBottomAnimation

}
