package uni.UNI9A88F00

import android.content.Context
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout as OooOOOO_2
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator as OooOO0_2

object HeaderCreator : OooOO0_2 {
    /**
     * The cast throws ClassCastException unless the layout is a SmartRefreshLayout. Each call
     * returns a new header.
     */
    override fun createRefreshHeader(context: Context, layout: OooOOOO_2): ClassicsHeader {
        (layout as SmartRefreshLayout).setPrimaryColorsId(android.R.color.transparent, android.R.color.black)
        return ClassicsHeader(context)
    }
}
