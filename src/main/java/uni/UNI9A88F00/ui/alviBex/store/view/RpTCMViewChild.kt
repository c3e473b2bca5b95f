/*
 * Hosts the view_rp_tcm_child layout inside a frame and exposes its inner views through
 * viewBinding.
 */
package uni.UNI9A88F00.ui.alviBex.store.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.gallery.view.setViewSize
import uni.UNI9A88F00.R
import uni.UNI9A88F00.databinding.ViewRpTcmChildBinding

class RpTCMViewChild @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val viewBinding: ViewRpTcmChildBinding

    init {
        val inflate = LayoutInflater.from(context).inflate(R.layout.view_rp_tcm_child, null, false)
        viewBinding = ViewRpTcmChildBinding.bind(inflate)
        // The layout was inflated without a parent, so its own size attributes are lost. This call
        // passes a fill-width, wrap-height size before the view is attached.
        inflate.setViewSize(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        addView(inflate)
    }
}
