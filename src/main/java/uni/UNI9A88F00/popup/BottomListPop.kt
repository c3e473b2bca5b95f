/*
 * A bottom popup showing a title, a list of PopBottomItem rows and a cancel button. Callers must
 * set items, title, cancelText, listHeight and itemClick before the views are bound, because
 * bindViews reads each of them once. Each row tap goes to BottomItemClickAction together with this
 * popup, the item and its position. Work queued in pendingClick runs only after the popup has
 * closed.
 */
package uni.UNI9A88F00.popup

import android.content.Context
import android.view.View
import androidx.viewbinding.ViewBinding
import app.ui.adapter.BaseBindItemAdapter
import app.net.ui.clickView
import app.ui.popup.BottomItemClickAction
import app.gallery.view.setViewSize
import app.util.bindAdapter
import uni.UNI9A88F00.R
import uni.UNI9A88F00.base.adapter.BindItemAdapter
import uni.UNI9A88F00.base.dialog.BaseBottomPopupView
import uni.UNI9A88F00.bean.PopBottomItem
import uni.UNI9A88F00.databinding.ItemPopBottomBinding
import uni.UNI9A88F00.databinding.PopupBottomListBinding

/**
 * 带列表选项的底部弹窗
 */
class BottomListPop(context: Context) : BaseBottomPopupView(context) {

    /**
     * Both are assigned in bindViews and must not be read before it runs.
     */
    lateinit var adapter: BindItemAdapter
    lateinit var binding: PopupBottomListBinding
    override fun getImplLayoutId(): Int = R.layout.popup_bottom_list

    /**
     * Read once by bindViews, so later changes do not refresh the rows already shown.
     */
    var items: List<PopBottomItem>? = null
    var title: CharSequence = "请选择"
    var cancelText: CharSequence = "取消"
    /**
     * The list's height in pixels: -1 leaves the list size alone; any other value is passed to setViewSize.
     */
    var listHeight: Int = -1
    var itemClick: (PopBottomItem, Int) -> Unit = { _, _ -> }

    /** Runs after the popup has closed (an item was tapped). */
    var pendingClick: Runnable? = null

    /**
     * The queued action runs after the base dismissal and is then cleared, so each queued action
     * runs at most once.
     */
    override fun onDismiss() {
        super.onDismiss()
        pendingClick?.run()
        pendingClick = null
    }

    override fun bindViews() {
        binding = PopupBottomListBinding.bind(this.baseRootView!!)
        // Tapping the outer content area closes the popup, just as the cancel button does.
        binding.contentLayout.clickView {
            dismiss()
        }
        binding.tvCancel.text = cancelText
        binding.tvTitle.text = title
        binding.tvCancel.clickView {
            dismiss()
        }

        adapter = BindItemAdapter().apply {
            registerItemType(PopBottomItem::class.java, object : BaseBindItemAdapter<ViewBinding, PopBottomItem>() {
                override fun getLayoutId(): Int = R.layout.item_pop_bottom

                override fun onBindItem(binding: ViewBinding, data: PopBottomItem, position: Int) {
                    // This cast holds because createViewBinding below always builds an
                    // ItemPopBottomBinding.
                    binding as ItemPopBottomBinding
                    val item = data as PopBottomItem
                    binding.tv.text = item.text
                    binding.contentView.clickView(action = BottomItemClickAction(this@BottomListPop, item, position))
                }

                override fun createViewBinding(itemView: View): ViewBinding {
                    return ItemPopBottomBinding.bind(itemView)
                }

            })
        }

        // With listHeight = 600, the list is given width -1 and height 600. The default -1 skips
        // the call and keeps the layout's own size.
        if (listHeight != -1) {
            binding.recyclerView.setViewSize(-1, listHeight)
        }
        binding.recyclerView.bindAdapter(adapter = adapter)


        adapter.replaceItems(items)

    }

}
