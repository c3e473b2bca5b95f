package uni.UNI9A88F00.base.adapter

import android.view.View
import androidx.viewbinding.ViewBinding
import app.ui.adapter.BaseBindItemAdapter

/**
 * Holder of one BaseBindItemAdapter row: the binding is made once from bindingView, and bind hands
 * each item to the binder with the row's position.
 */
class BindItemViewHolder<VB : ViewBinding, T>(
    private val binder: BaseBindItemAdapter<VB, T>,
    itemView: View,
    bindingView: View
) : BindViewHolder<T>(itemView) {

    val binding: VB = binder.createViewBinding(bindingView)

    override fun bind(item: T) {
        binder.onBindItem(binding, item, bindingAdapterPosition)
    }
}
