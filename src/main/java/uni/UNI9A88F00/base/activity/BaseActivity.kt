/*
 * Base screen that wraps a subclass's content layout in a shared container holding a status-bar
 * spacer and a toolbar. BaseAppCompatActivity.onCreate sets that container and then calls
 * initView. initView binds the container's views, inflates the content, optionally nests it inside
 * a MultiTypeLayout, and styles the bars. It then runs onViewsReady, initData and afterOnCreate,
 * in that order. The toolbar stays hidden until a title is set.
 */
package uni.UNI9A88F00.base.activity

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import app.ui.listener.ClickListener
import app.ui.listener.Clickable
import app.util.AppUtils
import app.gallery.view.setViewSize
import com.dorvovio.library.MultiTypeLayout
import uni.UNI9A88F00.R

abstract class BaseActivity : BaseAppCompatActivity(), Clickable {

    private val frameLayoutId: Int = R.layout.root_view_container

    /** 内容布局：重写 layoutId / layoutResId 或 getContentLayoutId() 之一 */
    @LayoutRes
    open val layoutId: Int = 0

    @LayoutRes
    open val layoutResId: Int = 0

    /**
     * layoutId wins and layoutResId is the fallback; for example, layoutId 0 with layoutResId
     * R.layout.x gives R.layout.x. If both are 0, no content is inflated.
     */
    @LayoutRes
    protected open fun getContentLayoutId(): Int = if (layoutId != 0) layoutId else layoutResId

    /** 是否显示标题栏返回键 */
    open val backEnabled: Boolean = true

    /** 内容根视图 */
    val baseRootView: View?
        get() = contentView

    /**
     * These views are assigned at the start of initView; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rootContainer: LinearLayout

    lateinit var rootStatusBar: View
    lateinit var rootToolbar: Toolbar
    lateinit var toolbarBack: TextView
    lateinit var toolbarTitle: TextView
    lateinit var toolbarRightLinearLayout: LinearLayout

    /**
     * Stays null unless useMultiTypeLayout() is true when initView runs.
     */
    protected var multiTypeLayout: MultiTypeLayout? = null

    fun multiTypeLayout(): MultiTypeLayout? = multiTypeLayout

    open val mtLayout: MultiTypeLayout?
        get() = multiTypeLayout

    var backClickListener: ClickListener? = null
        /**
         * The setter is exposed to Java as putBackClickListener so its JVM name does not clash
         * with the open setBackClickListener method.
         */
        @JvmName("putBackClickListener") set

    protected open fun initData(savedInstanceState: Bundle?) {
    }

    /** initData 之后调用 */
    open fun afterOnCreate(savedInstanceState: Bundle?) {
    }

    override fun initView(savedInstanceState: Bundle?) {
        rootContainer = findViewById(R.id.root_container)
        rootStatusBar = findViewById(R.id.root_status_bar)
        rootToolbar = findViewById(R.id.root_toolbar)
        toolbarBack = findViewById(R.id.tv_toolbar_back)
        toolbarTitle = findViewById(R.id.tv_toolbar_title)
        toolbarRightLinearLayout = findViewById(R.id.linearLayout_toolbar_right)

        if (getContentLayoutId() != 0) {
            // Inflated without a parent, so the root's own layout params are dropped; allParams
            // supplies MATCH_PARENT in both dimensions instead.
            contentView = LayoutInflater.from(this).inflate(getContentLayoutId(), null);
            val allParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            if (useMultiTypeLayout()) {
                multiTypeLayout = MultiTypeLayout(this);
                multiTypeLayout?.apply {
                    // The content view replaces the first child of the multi-type layout
                    val contentV = contentView!!
                    // Requires the new MultiTypeLayout to already have a child at index 0. The
                    // content replaces it, is forced visible and gets -1 by -1, which is
                    // MATCH_PARENT.
                    removeViewAt(0);
                    contentV.visibility = View.VISIBLE
                    addView(contentV, 0, ViewGroup.LayoutParams(-1, -1));
                    AppUtils.loadDefaultLayout(this, this@BaseActivity);
                }
                rootContainer.addView(multiTypeLayout, allParams)
            } else {
                rootContainer.addView(contentView, allParams)
            }
        }

        rootStatusBar.visibility = getStatusBarVisibility()
        rootStatusBar.setBackgroundColor(getStatusBarColor())
        // The spacer is full width and exactly as tall as the system status bar, so it occupies
        // that area above the toolbar.
        rootStatusBar.setViewSize(
            -1,
            AppUtils.getStatusBarHeight(this)
        )
        // Hidden by default; in this code only setTitle makes it visible.
        rootToolbar.visibility = View.GONE
        rootToolbar.setBackgroundColor(getToolbarColor())
        toolbarTitle.setTextColor(getToolbarTitleColor())
        toolbarTitle.textSize = 18f
        toolbarTitle.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        toolbarBack.setTextColor(AppUtils.getColorFromRes(R.color.color333333))
        toolbarBack.textSize = 16f
        // The text is cleared so that only the back-arrow drawable shows.
        toolbarBack.text = null
        toolbarBack.setCompoundDrawablesWithIntrinsicBounds(R.drawable.img_back_black, 0, 0, 0)
        // A custom backClickListener replaces the default back behavior completely; onBackPressed
        // is not called when one is set.
        toolbarBack.setOnClickListener {
            if (backClickListener != null) {
                backClickListener?.onClick(toolbarBack)
            } else {
                onBackPressed()
            }
        }
        toolbarRightLinearLayout.visibility = View.GONE
        toolbarBack.visibility = if (backEnabled) View.VISIBLE else View.GONE

        // The hooks run after every bar and view is configured, so subclasses can override the
        // styling done above.
        onViewsReady(savedInstanceState)
        initData(savedInstanceState)
        afterOnCreate(savedInstanceState)
    }

    /**
     * Returning root_view_container makes the parent class set the layout by id, which leaves
     * contentView free for the content inflated in initView.
     */
    override fun getFrameLayoutId(): Int {
        return frameLayoutId
    }

    /**
     * The first added view reveals the right-hand area; views only accumulate, since nothing here
     * removes them.
     */
    open fun addToolbarRightView(v: View, params: LinearLayout.LayoutParams) {
        toolbarRightLinearLayout.visibility = View.VISIBLE
        toolbarRightLinearLayout.addView(v, params);
    }

    open fun setTitle(title: String?) {
        toolbarTitle.text = title
        rootToolbar.visibility = View.VISIBLE
    }

    /**
     * These three aliases all delegate to setTitle, so each one also shows the toolbar.
     */
    fun setToolbarTitle(title: String?) = setTitle(title)

    fun setTitleText(title: String?) = setTitle(title)

    fun setPageTitle(title: String?) = setTitle(title)

    open fun setBackClickListener(listener: ClickListener) {
        this.backClickListener = listener;
    }

    fun setOnBackClickListener(listener: ClickListener) = setBackClickListener(listener)

    /**
     * Wraps a Kotlin lambda in a ClickListener so the block receives the clicked back view.
     */
    fun setOnBackClick(block: (View) -> Unit) = setBackClickListener(object : ClickListener {
        override fun onClick(view: View) = block(view)
    })

    /**
     * Defaults to the useMultiTypeLayout property, so overriding either one works. It is read once
     * in initView.
     */
    open fun useMultiTypeLayout(): Boolean {
        return useMultiTypeLayout;
    }

    open val useMultiTypeLayout: Boolean = false

    /**
     * This and the three color hooks below are read only once, in initView; changing what they
     * return later has no effect on the views already styled.
     */
    open fun getStatusBarVisibility(): Int {
        return View.VISIBLE
    }

    @ColorInt
    open fun getStatusBarColor(): Int {
        return AppUtils.getColorFromRes(R.color.colorPrimaryDark)
    }

    @ColorInt
    open fun getToolbarColor(): Int {
        return AppUtils.getColorFromRes(R.color.colorPrimary)
    }

    @ColorInt
    open fun getToolbarTitleColor(): Int {
        return AppUtils.getColorFromRes(R.color.color333333)
    }

    open fun onViewsReady(savedInstanceState: Bundle?) {

    }

}
