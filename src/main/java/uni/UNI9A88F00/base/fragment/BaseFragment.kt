/*
 * Provides a base fragment that inflates layoutId when the superclass supplies no view, keeps the
 * root view for findView lookups, and manages one blocking loading popup. onViewCreated stores the
 * root and then calls preInitView before initViews, so subclasses can prepare state before their
 * views are set up. onFirstResume fires once per fragment instance, and onDestroyView dismisses
 * and drops the popup.
 */
package uni.UNI9A88F00.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.impl.LoadingPopupView

abstract class BaseFragment : Fragment() {

    /**
     * Assigned in onViewCreated; findView or findViewById before then throws because the property
     * is lateinit.
     */
    private lateinit var mRootView: View

    var loadingPopup: BasePopupView? = null

    /**
     * @param msg 文字
     */
    fun showLoading(msg: String? = null) {
        val builder = PopupInfo()
        // With both flags false, back presses and outside touches cannot close the popup; only
        // dismissLoading, another showLoading or onDestroyView can.
        builder.isDismissOnBackPressed = false
        builder.isDismissOnTouchOutside = false
        // Each call dismisses any earlier popup before building a new one, so dismissLoading
        // closes the only one shown.
        loadingPopup?.dismiss()
        val loading = LoadingPopupView(requireContext(), 0)
        loading.setTitle(msg)
        loading.popupInfo = builder
        loading.show()
        loadingPopup = loading
    }

    /** 请求前显示加载框 */
    fun simpleRequest() = showLoading()

    fun dismissLoading() {
        loadingPopup?.let {
            it.dismiss()
        }
    }


    /**
     * Searches only inside the stored root view, so it works only after onViewCreated.
     */
    fun <T: View> findView(@IdRes id: Int): T{
        return mRootView.findViewById(id)
    }

    fun <T: View> findViewById(@IdRes id: Int): T = findView(id)

    @get:LayoutRes
    abstract val layoutId: Int

    open fun preInitView(view: View, savedInstanceState: Bundle?) {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        var view = super.onCreateView(inflater, container, savedInstanceState)
        // A layoutId of 0 skips inflation, and the fragment then has no view.
        if (null == view && layoutId != 0) {
            view = inflater.inflate(layoutId, container, false)
        }
        return view
    }

    override fun onDestroyView() {
        dismissLoading()
        loadingPopup = null
        super.onDestroyView()
    }

    /**
     * Not reset in onDestroyView, so a view recreated later does not trigger onFirstResume again.
     */
    var firstResume: Boolean = true
        private set

    open fun onFirstResume() {

    }

    override fun onResume() {
        super.onResume()

        if (firstResume) {
            // Cleared before the hook runs, so the hook runs only once even if it causes another
            // onResume.
            firstResume = false
            onFirstResume()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.mRootView = view
        preInitView(view, savedInstanceState)
        initViews(view, savedInstanceState)
    }

    abstract fun initViews(view: View, savedInstanceState: Bundle?)

}
