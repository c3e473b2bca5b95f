package uni.UNI9A88F00

import OooOO0.OooOOOO.OooO00o.OooO0O0.OooO0Oo.OooO00o.OooOOOO_2
import OooOO0.OooOOOO.OooO00o.OooO0O0.OooO0Oo.OooO0Oo.OooOO0_2
import android.content.Context
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

object HeaderCreator : OooOO0_2 {
    /**
     * The cast throws ClassCastException unless the layout is a SmartRefreshLayout. Each call
     * returns a new header.
     */
    override fun OooO00o(context: Context, layout: OooOOOO_2): ClassicsHeader {
        (layout as SmartRefreshLayout).OooOoO0(android.R.color.transparent, android.R.color.black)
        return ClassicsHeader(context)
    }
}
