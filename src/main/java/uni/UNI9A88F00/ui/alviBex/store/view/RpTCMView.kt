/*
 * Wraps the view_rp_tcm layout in a card and exposes its inner views through viewBinding once
 * construction has finished.
 */
package uni.UNI9A88F00.ui.alviBex.store.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import uni.UNI9A88F00.R
import uni.UNI9A88F00.databinding.ViewRpTcmBinding

class RpTCMView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    val viewBinding: ViewRpTcmBinding

    init {
        // The layout is inflated with no parent, so its root layout attributes are dropped, and
        // addView below attaches it.
        val inflate = LayoutInflater.from(context).inflate(R.layout.view_rp_tcm, null, false)
        viewBinding = ViewRpTcmBinding.bind(inflate)
        addView(inflate)
    }
}
