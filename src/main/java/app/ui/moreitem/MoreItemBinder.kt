/*
 * MultiType binder that shows each String item as a TextView row built in code rather than
 * inflated. Each row is full width, 44dp high, with centred 15sp text in the color333333 resource.
 * Binding sets the text and attaches a clickView handler that reports the clicked view, the item
 * and the row's position.
 */
package app.ui.moreitem

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.net.ui.clickView
import app.util.dpToPx
import app.util.getColorFromRes
import com.drakeet.multitype.ItemViewBinder
import uni.UNI9A88F00.R

/**
 * One text row of the "more" popup; a tap hands the row's view, text and position to onClick.
 */
class MoreItemBinder(
    private val onClick: (view: View, item: String, position: Int) -> Unit
) : ItemViewBinder<String, MoreItemBinder.Holder>() {

    class Holder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder {
        val textView = TextView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(44))
            gravity = Gravity.CENTER
            textSize = 15f
            setTextColor(getColorFromRes(R.color.color333333))
        }
        return Holder(textView)
    }

    override fun onBindViewHolder(holder: Holder, item: String) {
        holder.textView.text = item
        // bindingAdapterPosition is read when the tap happens, not when the row is bound, so a row
        // that moved since binding reports its current position; a removed row reports NO_POSITION
        // (-1).
        holder.textView.clickView { onClick(it, item, holder.bindingAdapterPosition) }
    }
}
