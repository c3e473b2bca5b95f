/*
 * Builds the default header for every SmartRefreshLayout. It applies the same transparent-primary,
 * black-accent colors to the layout as the footer does, then returns a plain classic header.
 */
package uni.UNI9A88F00

import android.content.Context
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator

object HeaderCreator : DefaultRefreshHeaderCreator {
    /**
     * Like the footer creator, this casts the layout and fails on any RefreshLayout that is not a
     * SmartRefreshLayout.
     */
    override fun createRefreshHeader(context: Context, layout: RefreshLayout): ClassicsHeader {
        (layout as SmartRefreshLayout).setPrimaryColorsId(android.R.color.transparent, android.R.color.black)
        return ClassicsHeader(context)
    }
}
