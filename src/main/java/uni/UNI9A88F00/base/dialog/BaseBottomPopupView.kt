package uni.UNI9A88F00.base.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.lxj.xpopup.core.BottomPopupView

@Suppress("UNUSED")
abstract class BaseBottomPopupView : BottomPopupView {
    var baseRootView: View? = null

    constructor(context: Context) : super(context)

    /**
     * Inflates implLayoutId unattached, then adds it to OooOoO0 and keeps it in baseRootView.
     */
    override fun OooOooO() {
        baseRootView = LayoutInflater.from(context).inflate(implLayoutId, OooOoO0, false)
        OooOoO0.addView(baseRootView)
    }
}
