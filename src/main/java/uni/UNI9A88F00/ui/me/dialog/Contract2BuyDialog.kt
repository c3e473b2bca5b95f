/*
 * Shows a centered popup inflated from popup_contract_2_buy_layout; once the popup calls onCreate,
 * the content view is bound and tapping the close icon dismisses the popup.
 */
package uni.UNI9A88F00.ui.me.dialog

import android.annotation.SuppressLint
import android.content.Context
import app.net.ui.clickView
import com.lxj.xpopup.core.CenterPopupView
import uni.UNI9A88F00.R
import uni.UNI9A88F00.databinding.PopupContract2BuyLayoutBinding

@SuppressLint("ViewConstructor")
class Contract2BuyDialog(context: Context) : CenterPopupView(context) {

    /**
     * Assigned only in onCreate(); reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var bind: PopupContract2BuyLayoutBinding

    override fun getImplLayoutId(): Int = R.layout.popup_contract_2_buy_layout
    override fun onCreate() {
        // The binding wraps the view that the popup inflated from getImplLayoutId, so it is
        // created here rather than inflated again.
        bind = PopupContract2BuyLayoutBinding.bind(this.contentView)
        bind.ivClose.clickView {
            dismiss()
        }
    }
}
