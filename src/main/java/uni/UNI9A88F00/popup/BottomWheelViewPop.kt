/*
 * Shows a bottom popup with a scrolling wheel of strings and reports the confirmed entry through a
 * callback. Callers fill the list and set the callback with chained setters; initViews then binds
 * the layout, hands the list to the wheel and seeds a default selection. The wheel listener
 * updates the shared index and item, which confirm passes on before dismissing, while cancel only
 * dismisses.
 */
package uni.UNI9A88F00.popup

import android.content.Context
import app.net.ui.clickView
import uni.UNI9A88F00.R
import uni.UNI9A88F00.base.dialog.BaseBottomPopupView
import uni.UNI9A88F00.databinding.PopupBottomWheelViewBinding
import uni.UNI9A88F00.widget.WheelView

/**
 * 底部滚动弹窗
 */
class BottomWheelViewPop(context: Context) : BaseBottomPopupView(context) {
    private lateinit var binding: PopupBottomWheelViewBinding
    private val items = arrayListOf<String>()
    private var selectedIndex = 1
    private var selectedItem: String? = null
    /**
     * Defaults to a no-op, so confirming without a callback just dismisses.
     */
    private var onItemClick: (position: Int, item: String?) -> Unit = { _, _ -> }
    override fun getImplLayoutId(): Int = R.layout.popup_bottom_wheel_view

    override fun initViews() {
        binding = PopupBottomWheelViewBinding.bind(baseRootView!!)
        with(binding) {
            wheelView.setOffset(2)
            wheelView.setItems(items)
            wheelView.setOnWheelViewListener(object : WheelView.OnWheelViewListener() {
                override fun onSelected(position: Int, item: String?) {
                    // Stored one lower than the wheel's reported position: a reported 3 reaches
                    // the callback as 2.
                    selectedIndex = position - 1
                    selectedItem = item
                }
            })
            tvCancel.clickView {
                dismiss()
            }
            tvConfirm.clickView {
                onItemClick(selectedIndex, selectedItem)
                dismiss()
            }
        }
        // Seeds the pair (1, first item) so confirming without scrolling still reports a value;
        // with an empty list the fields stay 1 and null.
        if (items.isNotEmpty()) {
            selectedIndex = 1
            selectedItem = items[0]
        }
    }

    /**
     * The default selection is seeded from this list only in initViews, so call this before the
     * popup is shown.
     */
    fun setItems(list: List<String>): BottomWheelViewPop {
        items.clear()
        items.addAll(list)
        return this
    }

    fun setItemClick(itemClick: (position: Int, item: String?) -> Unit): BottomWheelViewPop {
        this.onItemClick = itemClick
        return this
    }

}
