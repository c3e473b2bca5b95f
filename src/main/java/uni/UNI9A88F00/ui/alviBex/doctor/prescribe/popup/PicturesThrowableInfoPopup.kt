/*
 * A bottom popup shows a message with a cancel control that dismisses it. onCreate binds the
 * layout and wires cancel. Callers set msg before showing, because onShow copies it into the text
 * view each time the popup appears.
 */
package uni.UNI9A88F00.ui.alviBex.doctor.prescribe.popup

import android.content.Context
import app.net.ui.clickView
import app.net.ui.showBottomPopup
import uni.UNI9A88F00.R
import uni.UNI9A88F00.base.dialog.BaseBottomPopupView
import uni.UNI9A88F00.databinding.PopupPicturesThrowableInfoBinding

/**
@Describe 拍照上传辅助说明
 */
class PicturesThrowableInfoPopup(context: Context):BaseBottomPopupView(context) {
    override fun getImplLayoutId(): Int  = R.layout.popup_pictures_throwable_info


    lateinit var bind: PopupPicturesThrowableInfoBinding

    override fun onCreate() {
        bind = PopupPicturesThrowableInfoBinding.bind(baseRootView!!)
        bind.tvCancel.clickView {dismiss()}
    }

    var msg:String? = null
    override fun onShow() {
        bind.tv.text = msg
    }


}

/**
 * Shows the full audit text in a PicturesThrowableInfoPopup at the bottom of the screen.
 */
fun Context.showThrowableInfoPopup(msg: String?) {
    PicturesThrowableInfoPopup(this).apply { this.msg = msg }.showBottomPopup()
}
