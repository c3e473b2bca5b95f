/*
 * Base for bottom popups that inflates its own layout into the bottom container and hands it to
 * the popup library as the implementation view. After the library's onCreate it calls bindViews
 * and then initViews, so a subclass can look up views first and configure them second.
 */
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
     * Inflates implLayoutId unattached, then adds it to bottomPopupContainer and keeps it in baseRootView.
     */
    override fun addInnerContent() {
        // Passing false keeps the layout params from the container without attaching, so the
        // addView below attaches it exactly once.
        baseRootView = LayoutInflater.from(context).inflate(implLayoutId, bottomPopupContainer, false)
        bottomPopupContainer.addView(baseRootView)
    }

    /**
     * Stays null until addInnerContent has run.
     */
    override fun getPopupImplView(): View? = baseRootView

    override fun onCreate() {
        super.onCreate()
        bindViews()
        initViews()
    }

    /** 弹窗创建时绑定视图 */
    open fun bindViews() {
    }

    open fun initViews() {
    }
}
