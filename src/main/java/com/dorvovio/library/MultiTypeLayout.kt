/*
 * Frame layout that stacks five full-size child views (content, loading, empty, error and
 * no-network) and shows one at a time. The constructor reads five layout resource ids from styled
 * attributes, inflates each one or substitutes a blank View, and adds them at fixed indices with
 * only the content view visible. showChild switches visibility by index, the getters read children
 * by those same indices, and the replace methods swap a child in place so the index mapping still
 * holds.
 */
package com.dorvovio.library

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import uni.UNI9A88F00.R

/**
 * Child indices: 0 content, 1 loading, 2 empty, 3 error, 4 no network.
 */
class MultiTypeLayout : FrameLayout {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    private val contentLayoutId: Int
    private val emptyLayoutId: Int
    private val errorLayoutId: Int
    private val loadingLayoutId: Int
    private val noNetworkLayoutId: Int

    private var inflater: LayoutInflater

    constructor(
            context: Context,
            attrs: AttributeSet?,
            defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        // Attributes that are absent return -1, which inflateLayout turns into a placeholder view;
        // the typed array is recycled once all five ids are read.
        val array = context.obtainStyledAttributes(attrs, R.styleable.MultiTypeLayout, defStyleAttr, 0)
        contentLayoutId = array.getResourceId(R.styleable.MultiTypeLayout_contentLayout, -1)
        emptyLayoutId = array.getResourceId(R.styleable.MultiTypeLayout_emptyLayout, -1)
        errorLayoutId = array.getResourceId(R.styleable.MultiTypeLayout_errorLayout, -1)
        loadingLayoutId = array.getResourceId(R.styleable.MultiTypeLayout_loadingLayout, -1)
        noNetworkLayoutId = array.getResourceId(R.styleable.MultiTypeLayout_noNetworkLayout, -1)
        array.recycle()

        inflater = LayoutInflater.from(context)

        // Children are added in index order, because addView at index i needs i children to be
        // present already.
        addView(inflateLayout(contentLayoutId).apply { visibility = View.VISIBLE }, 0, matchParentParams)

        addHiddenViewAt(this, inflateLayout(loadingLayoutId), 1)
        addHiddenViewAt(this, inflateLayout(emptyLayoutId), 2)
        addHiddenViewAt(this, inflateLayout(errorLayoutId), 3)
        addHiddenViewAt(this, inflateLayout(noNetworkLayoutId), 4)
    }

    private fun addHiddenViewAt(
            layout: MultiTypeLayout,
            view: View,
            index: Int,
            params: FrameLayout.LayoutParams? = null
    ) {
        view.visibility = View.GONE
        layout.addView(view, index, params ?: matchParentParams)
    }

    // A missing layout id (-1) yields an empty placeholder view
    private fun inflateLayout(layoutId: Int): View = if (layoutId != -1) inflater.inflate(layoutId, null) else View(context)

    fun showChild(index: Int) {
        val count = childCount
        // The range includes count, one past the last child; getChildAt returns null there and the
        // safe call skips it. For example, showChild(2) leaves only the empty view visible, while
        // an index of 5 or more hides every child.
        for (i in 0..count) {
            getChildAt(i)?.visibility = if (i == index) View.VISIBLE else View.GONE
        }
    }

    fun getContentView() = getChildAt(0)
    fun getLoadingView() = getChildAt(1)
    fun getEmptyView() = getChildAt(2)
    fun getErrorView() = getChildAt(3)
    fun getNoNetworkView() = getChildAt(4)

    /**
     * The replacement is added as GONE, so a later showChild(2) is needed to display it.
     */
    fun replaceEmptyView(view: View, params: FrameLayout.LayoutParams? = null) {
        removeViewAt(2)
        addHiddenView(view, 2, params)
    }

    companion object {
        private val TAG = MultiTypeLayout::class.java.simpleName

        /**
         * One shared params object is the default for every child of every instance.
         */
        private val matchParentParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    fun replaceLoadingView(view: View, params: FrameLayout.LayoutParams? = null) {
        removeViewAt(1)
        addHiddenView(view, 1, params)
    }

    fun replaceErrorView(view: View, params: FrameLayout.LayoutParams? = null) {
        removeViewAt(3)
        addHiddenView(view, 3, params)
    }

    private fun addHiddenView(view: View, atIndex: Int, params: FrameLayout.LayoutParams?) {
        view.visibility = View.GONE
        addView(view, atIndex, params ?: matchParentParams)
    }
}
