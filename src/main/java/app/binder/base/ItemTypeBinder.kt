package app.binder.base

import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter

/**
 * 列表条目类型的绑定基类（MultiType 的 ItemViewBinder），holder 为普通 ViewHolder。
 */
abstract class ItemTypeBinder<T> : ItemViewBinder<T, RecyclerView.ViewHolder>() {

    /** 所属的适配器 */
    fun adapter(): MultiTypeAdapter = adapter
}
