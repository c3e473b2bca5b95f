/*
 * Wraps MultiTypeAdapter around a mutable ArrayList and changes it in place by casting items back
 * to ArrayList. addItems, replaceItems and removeAt tell RecyclerView what changed. addItem,
 * addItemsWithoutNotify, removeItem and clear do not, so their callers must notify afterwards. The
 * many alias methods only forward to register, replaceItems or addItems.
 */
package uni.UNI9A88F00.base.adapter

import com.drakeet.multitype.ItemViewDelegate
import com.drakeet.multitype.MultiTypeAdapter
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
open class BindItemAdapter : MultiTypeAdapter(ArrayList()) {

    fun addItem(item: Any) {
        (items as ArrayList<Any>).add(item)
    }

    fun addItems(items: List<*>?) {
        if (items.isNullOrEmpty()) {
            return
        }
        // The range starts at the old size: with 3 items, adding 2 calls
        // notifyItemRangeInserted(3, 2).
        val from = this.items.size
        (this.items as ArrayList<Any?>).addAll(items)
        val to = this.items.size
        notifyItemRangeInserted(from, to - from)
    }

    fun addItemsWithoutNotify(items: List<*>?) {
        items ?: return
        (this.items as ArrayList<Any?>).addAll(items)
    }

    fun replaceItems(items: List<*>?) {
        (this.items as ArrayList<Any>).clear()
        (this.items as ArrayList<Any?>).addAll(items ?: listOf())
        // Redraws the whole list, because a replace can change every position.
        notifyDataSetChanged()
    }

    fun removeItem(index: Int) {
        // Removes without any notify call; removeAt below adds the notification.
        if ((items.size - 1) >= index) {
            (items as ArrayList<Any>).removeAt(index)
        }
    }

    fun clear() {
        (this.items as ArrayList<Any>).clear()
    }

    /** 条目数据 */
    val list: List<Any>
        get() = items

    fun <T> registerItemType(clazz: Class<T>, binder: ItemViewDelegate<T, *>) = register(clazz, binder)

    fun <T> addItemType(clazz: Class<T>, binder: ItemViewDelegate<T, *>) = register(clazz, binder)

    fun <T> addItem(clazz: Class<T>, binder: ItemViewDelegate<T, *>) = register(clazz, binder)

    fun <T : Any> registerBinder(clazz: KClass<T>, binder: ItemViewDelegate<T, *>) = register(clazz.java, binder)

    fun <T : Any> bind(clazz: KClass<T>, binder: ItemViewDelegate<T, *>) = register(clazz.java, binder)

    fun setList(items: List<*>?) = replaceItems(items)

    fun setNewData(items: List<*>?) = replaceItems(items)

    fun addData(items: List<*>?) = addItems(items)

    fun addList(items: List<*>?) = addItems(items)

    fun removeAt(index: Int) {
        // Checks the full index range before removing, so an index outside it does nothing.
        if (index in items.indices) {
            removeItem(index)
            notifyItemRemoved(index)
        }
    }
}
