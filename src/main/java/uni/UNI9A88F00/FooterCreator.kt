/*
 * Builds the default footer for every SmartRefreshLayout. Each call recolors the calling layout
 * with a transparent primary color and a black accent, then returns a classic footer with its
 * drawable size set to 20.
 */
package uni.UNI9A88F00

import android.content.Context
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator

object FooterCreator : DefaultRefreshFooterCreator {
    /**
     * The cast requires the layout to be a SmartRefreshLayout; any other RefreshLayout throws
     * ClassCastException.
     */
    override fun createRefreshFooter(context: Context, layout: RefreshLayout): ClassicsFooter {
        (layout as SmartRefreshLayout).setPrimaryColorsId(
            android.R.color.transparent,
            android.R.color.black
        ) //全局设置主题颜色
        return ClassicsFooter(context).apply { setDrawableSize(20f) }
    }
}
