package uni.UNI9A88F00.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Gaps of a list (px): [spaceSize1] before the first item, [spaceSize2] between items, [spaceSize3]
 * after the last, [spaceSize4] on both sides. The other names callers give add to them:
 * [spaceStart] / [divideSpace] / [spaceEnd] as the first three, [left] / [right] on the sides and
 * [top] above every item. [vertical] false lays the same gaps along a horizontal list.
 */
class RvItemDecoration(
    private val vertical: Boolean = true,
    spaceSize1: Int = 0,
    spaceSize2: Int = 0,
    spaceSize3: Int = 0,
    spaceSize4: Int = 0,
    left: Int = 0,
    private val top: Int = 0,
    right: Int = 0,
    divideSpace: Int = 0,
    spaceStart: Int = 0,
    spaceEnd: Int = 0,
) : RecyclerView.ItemDecoration() {

    private val start = spaceSize1 + spaceStart
    private val between = spaceSize2 + divideSpace
    private val end = spaceSize3 + spaceEnd
    private val sideStart = spaceSize4 + left
    private val sideEnd = spaceSize4 + right

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val last = (parent.adapter?.itemCount ?: 0) - 1
        val before = top + if (position == 0) start else between
        val after = if (position == last) end else 0
        if (vertical) {
            outRect.set(sideStart, before, sideEnd, after)
        } else {
            outRect.set(before, sideStart, after, sideEnd)
        }
    }
}
