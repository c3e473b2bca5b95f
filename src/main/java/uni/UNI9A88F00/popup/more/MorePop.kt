/*
 * Shows an anchored popup listing strings and forwards a tapped entry to onItemClick. Assign items
 * before initViews, which builds the adapter, registers a string binder, attaches it to the
 * RecyclerView and loads the list.
 */
package uni.UNI9A88F00.popup.more

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.moreitem.MoreItemBinder
import uni.UNI9A88F00.R
import uni.UNI9A88F00.base.adapter.BindItemAdapter
import uni.UNI9A88F00.base.popup.BaseAttachPopupView
import app.util.bindAdapter

/**
 * 更多选择
 */
class MorePop(context: Context) : BaseAttachPopupView(context) {
    var items: List<String>? = null
    /**
     * Only set in initViews, so reading it earlier throws.
     */
    lateinit var adapter: BindItemAdapter
    var onItemClick: (view: View, item: String, position: Int) -> Unit = { _, _, _ -> }

    override fun getImplLayoutId(): Int = R.layout.pop_more

    override fun initViews() {
        adapter = BindItemAdapter()
        adapter.addItem(String::class.java, MoreItemBinder { view, item, position ->
            // The click callback runs once the popup has been dismissed
            dismissWith { onItemClick(view, item, position) }
        })
        findViewById<RecyclerView>(R.id.recyclerView).bindAdapter(adapter)
        // Reads items only here, so assigning items after the views are built does not refresh the
        // list.
        adapter.replaceItems(items)
    }

}
