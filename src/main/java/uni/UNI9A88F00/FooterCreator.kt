package uni.UNI9A88F00

import OooOO0.OooOOOO.OooO00o.OooO0O0.OooO0Oo.OooO00o.OooOOOO_2
import OooOO0.OooOOOO.OooO00o.OooO0O0.OooO0Oo.OooO0Oo.OooO_2
import android.content.Context
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

object FooterCreator : OooO_2 {
    /**
     * The layout must be a SmartRefreshLayout, otherwise the cast throws ClassCastException. Each
     * call builds a separate footer instance.
     */
    override fun OooO00o(context: Context, layout: OooOOOO_2): ClassicsFooter {
        (layout as SmartRefreshLayout).OooOoO0(
            android.R.color.transparent,
            android.R.color.black
        ) //全局设置主题颜色
        return ClassicsFooter(context).apply { OooOO0O(20) }
    }
}
