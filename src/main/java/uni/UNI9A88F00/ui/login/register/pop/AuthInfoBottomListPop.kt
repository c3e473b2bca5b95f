/*
 * Shows a bottom popup with a preview image, a list of text rows and a cancel button. Callers set
 * the public properties, directly or through the delegated aliases, before showing, because
 * onCreate reads them once when it builds the views. Tapping a row calls onItemSelect with the
 * item and its position and then dismisses. Tapping the root or cancel only dismisses.
 */
package uni.UNI9A88F00.ui.login.register.pop

import android.content.Context
import android.view.View
import app.gallery.view.setViewSize
import app.net.ui.clickView
import app.net.ui.loadImage
import app.net.ui.setVisible
import app.net.ui.showBottomPopup
import com.lxj.xpopup.XPopup
import app.ui.adapter.BaseBindItemAdapter
import app.util.bindAdapter
import uni.UNI9A88F00.R
import uni.UNI9A88F00.base.adapter.BindItemAdapter
import uni.UNI9A88F00.base.dialog.BaseBottomPopupView
import uni.UNI9A88F00.bean.PopBottomItem
import uni.UNI9A88F00.databinding.ItemPopBottomBinding
import uni.UNI9A88F00.databinding.PopupAuthInfoBottomListBinding

class AuthInfoBottomListPop(context: Context) : BaseBottomPopupView(context) {
    private lateinit var binding: PopupAuthInfoBottomListBinding
    private lateinit var adapter: BindItemAdapter

    /**
     * Passed to loadImage as the preview source, with 0 for both placeholder and error.
     */
    var previewRadius: Int = 0
    var items: List<PopBottomItem>? = null
    var selectedIndex = -1
    var cancelText: CharSequence = "取消"
    /**
     * The default callback does nothing, so a popup without one just closes on a row tap.
     */
    var onItemSelect: (PopBottomItem, Int) -> Unit = { _, _ -> }

    // The names the auth image view sets them by.
    var textCancel by this::cancelText
    var resId by this::previewRadius
    var selectPosition by this::selectedIndex
    var data by this::items
    var click by this::onItemSelect

    /**
     * Hands the caller's lambda to showBottomPopup as its init, so the caller can configure the
     * XPopup.Builder.
     */
    fun showPopup(dragLambda: (XPopup.Builder) -> Unit) = showBottomPopup(init = dragLambda)

    override fun onCreate() {
        // baseRootView must be set by the time onCreate runs, or the !! throws.
        binding = PopupAuthInfoBottomListBinding.bind(baseRootView!!)
        binding.root.clickView { dismiss() }
        binding.ivPreview.loadImage(previewRadius, placeholder = 0, error = 0)
        binding.tvCancel.text = cancelText
        binding.tvCancel.clickView { dismiss() }
        adapter = BindItemAdapter()
        adapter.register(PopBottomItem::class.java, object : BaseBindItemAdapter<ItemPopBottomBinding, PopBottomItem>() {
            override fun createViewBinding(itemView: View) = ItemPopBottomBinding.bind(itemView)
            override fun getLayoutId(): Int = R.layout.item_pop_bottom

            override fun ItemPopBottomBinding.bindData(item: PopBottomItem, position: Int) {
                // no separator above the first item
                v.setVisible(position != 0)
                tv.text = item.text
                root.clickView {
                    // The callback runs before dismiss, so the popup is still showing while it
                    // executes.
                    onItemSelect(item, position)
                    dismiss()
                }
            }
        })

        // -1 means unset; any other value goes to setViewSize on the list as the second argument,
        // with -1 as the first.
        if (selectedIndex != -1) binding.recyclerView.setViewSize(-1, selectedIndex)

        binding.recyclerView.bindAdapter(adapter)
        // This class passes items on only here, so items assigned after onCreate do not reach the
        // adapter.
        adapter.replaceItems(items)
    }

    override fun getImplLayoutId(): Int = R.layout.popup_auth_info_bottom_list

    /** The popup whose row clicks deliver the picked item after it has closed. */
    class ItemClickListener(val host: AuthInfoBottomListPop)
}
