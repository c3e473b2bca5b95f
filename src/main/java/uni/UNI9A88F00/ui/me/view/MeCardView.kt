/*
 * Shows a rounded, flat card with a title above a grid of icon-and-text entries. The constructor
 * inflates the card's layout and wires a grid RecyclerView to an adapter that binds each MeItem to
 * a TextView carrying its icon and a click listener. Callers then use updateCard to set the title,
 * the column count and the items in one step.
 */
package uni.UNI9A88F00.ui.me.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.BaseBindItemAdapter
import app.me.item.MeItemClickListener
import app.util.dp2px
import app.util.bindAdapter
import app.gallery.view.setViewSize
import uni.UNI9A88F00.R
import uni.UNI9A88F00.base.adapter.BindItemAdapter
import uni.UNI9A88F00.bean.MeItem
import uni.UNI9A88F00.databinding.ItemMeBinding

class MeCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {
    companion object {
        /**
         * Passed as the drawable resource id for the start, end and bottom positions; an id of 0
         * means no drawable is shown there.
         */
        const val DEFAULT_VALUE = 0
    }

    private val titleView: TextView
    val recyclerView: RecyclerView
    val adapter: BindItemAdapter
    private val layoutManager: GridLayoutManager

    init {
        // The layout is inflated with no parent, so its root layout params are not applied;
        // setViewSize below supplies width and height before addView.
        val view = LayoutInflater.from(context).inflate(R.layout.view_cardview_me, null)
        titleView = view.findViewById(R.id.tvTitle)
        recyclerView = view.findViewById(R.id.recyclerView)
        adapter = BindItemAdapter().apply {
            register(MeItem::class.java, object :
                BaseBindItemAdapter<ItemMeBinding, MeItem>() {
                override fun getLayoutId() = R.layout.item_me

                // The root of item_me must be a TextView, or this cast throws ClassCastException.
                override fun createViewBinding(itemView: View) =
                    ItemMeBinding(itemView as TextView, itemView)

                override fun onBindItem(
                    view: ItemMeBinding,
                    item: MeItem,
                    position: Int
                ) {
                    view.textView.text = item.text
                    // The relative order is start, top, end, bottom, so the item's icon sits above
                    // its text.
                    view.textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        DEFAULT_VALUE, item.icon, DEFAULT_VALUE, DEFAULT_VALUE
                    )
                    // A new listener is set on every bind, so a recycled view never keeps the
                    // previous item's listener.
                    view.textView.setOnClickListener(
                        MeItemClickListener(
                            this,
                            view,
                            item
                        )
                    )
                }
            })
        }
        // The grid starts at 3 columns until updateCard changes spanCount.
        layoutManager = GridLayoutManager(context, 3)
        recyclerView.bindAdapter(adapter, layoutManager)
        cardElevation = 0f
        maxCardElevation = 0f
        radius = dp2px(5.0f)
        view.setViewSize(MATCH_PARENT, WRAP_CONTENT)
        addView(view)
    }

    /**
     * col must be at least 1, since GridLayoutManager rejects smaller values.
     */
    fun updateCard(title: String, col: Int, list: List<MeItem>) {
        titleView.text = title
        layoutManager.spanCount = col
        adapter.replaceItems(list)
    }
}
