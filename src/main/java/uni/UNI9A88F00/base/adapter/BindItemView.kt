/*
 * Base MultiType item binder: a subclass supplies a layout, a binding factory and bindItem.
 * onCreateViewHolder inflates the layout without attaching it and builds a holder.
 * onBindViewHolder then hands each item to that holder.
 */
package uni.UNI9A88F00.base.adapter

import com.drakeet.multitype.ItemViewBinder as BaseItemAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding

abstract class BindItemView<T, VB : ViewBinding> : BaseItemAdapter<T, BindViewHolder<T>>() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BindViewHolder<T> {
        val itemView = inflater.inflate(getLayoutId(), parent, false)
        return object : BindViewHolder<T>(itemView) {
            // The binding is created once per holder and reused for every item it later shows.
            val binding: VB = createBinding(itemView)

            override fun bind(item: T) {
                // The position is the holder's adapterPosition at bind time.
                bindItem(binding, item, adapterPosition)
            }
        }
    }

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun createBinding(view: View): VB

    abstract fun bindItem(binding: VB, item: T, position: Int)

    override fun onBindViewHolder(holder: BindViewHolder<T>, item: T) {
        holder.bind(item)
    }
}
