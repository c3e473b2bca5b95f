/*
 * Carries a FaceParams config and two string callbacks bound to a lifecycle owner, registering
 * itself on that owner's lifecycle at construction and, on release, dismissing any popup assigned
 * to popupView.
 */
package uni.UNI9A88F00.common.observer

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.lxj.xpopup.core.BasePopupView
import uni.UNI9A88F00.bean.FaceParams
import uni.UNI9A88F00.common.listener.CommonActivityLifecycleBoundObserver

class CloudFaceServiceLifecycleObserver(
    private val owner: LifecycleOwner,
    val context: Context,
    val config: FaceParams = FaceParams(),
    val onSucceed: (String) -> Unit = {},
    val onFailed: (String) -> Unit = {}
) : CommonActivityLifecycleBoundObserver(owner) {
    var popupView: BasePopupView? = null

    init {
        owner.lifecycle.addObserver(this)
    }

    override fun release() {
        popupView?.dismiss()
        // Clearing the reference means a later release call finds nothing left to dismiss.
        popupView = null
    }
}
