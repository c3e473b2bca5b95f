/*
 * Base view holder whose subclasses fill their views from one item in bind.
 */
package uni.UNI9A88F00.base.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BindViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bind(item: T)

}
