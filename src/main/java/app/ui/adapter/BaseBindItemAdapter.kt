/*
 * Base for a RecyclerView item binder built on view bindings: subclasses give a layout id and a
 * binding factory, then fill views in onBindItem or bindData. New holders get the inflated view
 * and this binder, and binding casts the holder back and calls its bind.
 */
package app.ui.adapter

import app.binder.base.ItemTypeBinder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import uni.UNI9A88F00.base.adapter.BindItemViewHolder
import uni.UNI9A88F00.base.adapter.BindViewHolder

/**
 * Needed for the cast of the holder to BindViewHolder<T> in onBindViewHolder.
 */
@Suppress("UNCHECKED_CAST")
abstract class BaseBindItemAdapter<VB : ViewBinding, T> : ItemTypeBinder<T>() {

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun createViewBinding(view: View): VB

    /**
     * Overriding this without calling super skips bindData.
     */
    open fun onBindItem(binding: VB, item: T, position: Int) {
        binding.bindData(item, position)
    }

    /** 以绑定为接收者的写法，onBindItem 默认调用它 */
    open fun VB.bindData(item: T, position: Int) {
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // With attachToRoot false the parent only supplies layout params, and RecyclerView adds
        // the view itself.
        val view = inflater.inflate(getLayoutId(), parent, false)
        return BindItemViewHolder(this, view, view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: T) {
        val bindHolder = holder as BindViewHolder<T>
        bindHolder.bind(item)
    }
}
