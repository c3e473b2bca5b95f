/*
 * Shows a centered popup whose layout the popup base class inflates from getImplLayoutId and which
 * onCreate then binds, with its width capped at 90% of the screen. Tapping the adder view closes
 * the popup, while the cancel view gets one shared listener whose click does nothing.
 */
package uni.UNI9A88F00.ui.alviBex.store.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.blankj.utilcode.util.ScreenUtils as ScreenHelper
import com.lxj.xpopup.core.CenterPopupView
import uni.UNI9A88F00.R
import uni.UNI9A88F00.databinding.PopupAddDrugLayoutBinding

@SuppressLint("ViewConstructor")
class AddDrugPopup(context: Context) :
    CenterPopupView(context) {
    lateinit var binding: PopupAddDrugLayoutBinding
    private val screenWidth = ScreenHelper.getScreenWidth()
    override fun getImplLayoutId(): Int = R.layout.popup_add_drug_layout
    /**
     * Example: on a screen 1080 pixels wide, 1080 × 0.9 gives a cap of 972.
     */
    override fun getMaxWidth(): Int = (screenWidth * 0.9f).toInt()

    override fun onCreate() {
        // contentView only exists once onCreate runs, so binding is lateinit and throws if it is
        // read earlier.
        binding = PopupAddDrugLayoutBinding.bind(contentView)
        binding.adderView.setOnClickListener {
            dismiss()
        }
        binding.tvCancel.setOnClickListener(AddDrugPopupNoOpListener.instance)
    }

    internal class AddDrugPopupNoOpListener : View.OnClickListener {
        override fun onClick(view: View) = Unit
        companion object {
            val instance = AddDrugPopupNoOpListener()
        }
    }
}
