package uni.UNI9A88F00.base.adapter

import com.drakeet.multitype.MultiTypeAdapter

@Suppress("UNCHECKED_CAST")
open class BindItemAdapter : MultiTypeAdapter(ArrayList()) {

    fun addItem(item: Any) {
        (items as ArrayList<Any>).add(item)
    }

    fun addItems(items: List<Any>?) {
        if (items.isNullOrEmpty()) {
            return
        }
        val from = this.items.size
        (this.items as ArrayList<Any>).addAll(items)
        val to = this.items.size
        // Only the appended range is announced: 10 existing plus 5 new gives from 10, count 5.
        notifyItemRangeInserted(from, to - from)
    }

    fun addItemsWithoutNotify(items: List<Any>?) {
        items ?: return
        (this.items as ArrayList<Any>).addAll(items)
    }

    fun replaceItems(items: List<Any>?) {
        (this.items as ArrayList<Any>).clear()
        (this.items as ArrayList<Any>).addAll(items ?: listOf())
        notifyDataSetChanged()
    }

    fun removeItem(index: Int) {
        if ((items.size - 1) >= index) {
            (items as ArrayList<Any>).removeAt(index)
        }
    }

    fun clear() {
        (this.items as ArrayList<Any>).clear()
    }
}
