/*
 * A picture-picker grid that shows picture thumbnails followed by an add tile, configured from XML
 * attributes read in init. Tapping the add tile opens the camera, the gallery or a chooser, and
 * the picked files are uploaded through the activity's FileViewModel. A loading popup is shown
 * during the upload, and the returned URLs become PictureBean items placed before the add tile.
 * Removing a picture brings the add tile back, and updateCounter keeps the tile's count in step
 * with the list. getImageList reads the current pictures back.
 */
package uni.UNI9A88F00.widget.picture

import app.gallery.ext.openCameraImage
import app.gallery.ext.openGalleryImage
import app.gallery.selector.getMediaPath
import app.net.ui.setVisible
import app.net.ui.showToast
import app.util.bindAdapter
import app.util.dpToPx
import app.util.findActivity
import app.util.selectCameraOrGallery
import item.AddPictureItem
import item.PictureItem
import uni.UNI9A88F00.R
import uni.UNI9A88F00.base.adapter.BindItemAdapter
import uni.UNI9A88F00.bean.AddPictureBean
import uni.UNI9A88F00.bean.PictureBean
import uni.UNI9A88F00.databinding.ViewPictureBinding
import uni.UNI9A88F00.vm.FileViewModel
import uni.UNI9A88F00.widget.GridSpaceItemDecoration
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.GridLayoutManager
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

class PictureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    val viewBinding: ViewPictureBinding
    val adapter = BindItemAdapter()
    val maxCount: Int
    /**
     * Binder for the add tile; updateCounter writes the current picture count and the limit into
     * it.
     */
    var counter: AddPictureItem? = null
    var clickListener: PictureItem? = null
    private val addEnabled: Boolean
    private val cameraEnabled: Boolean
    private val galleryEnabled: Boolean
    private var dragEnabled: Boolean
    private val spanCount: Int
    private var layoutManager: GridLayoutManager? = null
    private lateinit var resultListener: OnResultCallbackListener<LocalMedia>
    private var loadingPopup: BasePopupView? = null

    /**
     * Null when no activity wraps the context. viewModel is read only inside onResult, which
     * returns first in that case. The model comes from the activity's store, so it is shared with
     * that activity.
     */
    private val viewModelLazy = findActivity(context)?.let { activity ->
        ViewModelLazy(
            FileViewModel::class,
            { activity.viewModelStore },
            { activity.defaultViewModelProviderFactory }
        )
    }
    private val viewModel: FileViewModel
        get() = viewModelLazy!!.value

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PictureView)
        val tvTitleVisible = typedArray.getBoolean(R.styleable.PictureView_pvTitleVisible, true)
        val title = typedArray.getString(R.styleable.PictureView_pvTitle)
        // Defaults are 9 pictures and 3 columns when the attributes are absent.
        maxCount = typedArray.getInt(R.styleable.PictureView_pvMaxCount, 9)
        addEnabled = typedArray.getBoolean(R.styleable.PictureView_pvAddEnabled, true)
        galleryEnabled = typedArray.getBoolean(R.styleable.PictureView_pvGalleryEnabled, true)
        cameraEnabled = typedArray.getBoolean(R.styleable.PictureView_pvCameraEnabled, true)
        dragEnabled = typedArray.getBoolean(R.styleable.PictureView_pvDragEnabled, true)
        spanCount = typedArray.getInt(R.styleable.PictureView_pvSpanCount, 3)
        typedArray.recycle()

        val inflateView = LayoutInflater.from(context).inflate(R.layout.view_picture, null, false)
        addView(inflateView)
        viewBinding = ViewPictureBinding.bind(inflateView)

        // Delete handler for a picture at pos. For example, with maxCount 9 and nine pictures and
        // no add tile, deleting one leaves 8, which is below 9, so the add tile is appended again.
        clickListener = PictureItem(dragEnabled) { _, pos ->
            adapter.removeItem(pos)
            adapter.notifyDataSetChanged()
            // Bring the add button back once there is room again and it is missing
            if (adapter.items.size < maxCount && adapter.items.none { it is AddPictureBean }) {
                if (addEnabled) adapter.addItem(AddPictureBean())
                adapter.notifyDataSetChanged()
            }
            updateCounter()
        }

        // Remaining picks are maxCount minus the current pictures; with 9 allowed and 4 present,
        // the gallery offers up to 5. The camera-only branch passes no count. When both sources
        // are disabled, a tap does nothing.
        counter = AddPictureItem(maxCount) {
            when {
                cameraEnabled && galleryEnabled -> {
                    findActivity(context)?.selectCameraOrGallery(
                        (maxCount - getImageList().size),
                        resultListener
                    )
                }

                cameraEnabled -> {
                    findActivity(context)?.let { openCameraImage(it, resultListener) }
                }

                galleryEnabled -> {
                    findActivity(context)?.let {
                        openGalleryImage(it, (maxCount - getImageList().size), resultListener)
                    }
                }
            }
        }

        // Items are bound by class, so every adapter entry must be a PictureBean or an
        // AddPictureBean.
        adapter.register(PictureBean::class, clickListener!!)
        adapter.register(AddPictureBean::class, counter!!)

        // Scrolling is turned off in both directions, so the grid does not scroll on its own.
        layoutManager = object : GridLayoutManager(context, spanCount) {
            override fun canScrollVertically(): Boolean {
                return false
            }

            override fun canScrollHorizontally(): Boolean {
                return false
            }
        }

        viewBinding.recyclerView.bindAdapter(adapter, layoutManager!!)
        viewBinding.recyclerView.addItemDecoration(GridSpaceItemDecoration(spanCount, dpToPx(8), false))
        viewBinding.tvTitle.setVisible(tvTitleVisible)
        viewBinding.tvTitle.setText(title)
        if (addEnabled) {
            adapter.clear()
            adapter.addItem(AddPictureBean())
            adapter.notifyDataSetChanged()
        }
        // This is assigned after the counter lambda, which is fine because the lambda reads it
        // only when the tile is tapped.
        resultListener = object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: MutableList<LocalMedia>?) {
                val activity = findActivity(context) ?: return
                // Back presses and outside touches are blocked until the upload result arrives.
                // onDetachedFromWindow also dismisses this popup.
                loadingPopup = XPopup.Builder(this@PictureView.context)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asLoading()
                    .show()
                val paths = ArrayList<String>()
                result?.run { forEach { paths.add(it.getMediaPath()) } }
                // The activity is the lifecycle owner, so the result is delivered only while it is
                // started.
                viewModel.uploadImagesLiveData(paths).observe(activity, Observer {
                    loadingPopup?.dismiss()
                    if (it.isSuccessful) {
                        addImages(it.data)
                    } else {
                        it.msg.showToast()
                    }
                })
            }

            override fun onCancel() {}
        }
    }

    /**
     * Null or empty input changes nothing. For example, items [P, P, Add] give pos 2, and the new
     * pictures land between the last picture and Add.
     */
    fun addImages(urls: List<String>?) {
        if (urls.isNullOrEmpty()) return
        val list = ArrayList<PictureBean>()
        urls.forEach { list.add(PictureBean(it)) }
        // Inserts the new pictures in front of the add button, or at the end when it is absent
        val pos = if (adapter.items.lastOrNull() is AddPictureBean) adapter.items.size - 1 else adapter.items.size
        if (adapter.items.size >= pos) {
            // pos is 0 when the list is empty or holds only the add tile, so the pictures go at
            // the front.
            if (pos < 1) {
                (adapter.items as ArrayList).addAll(0, list)
            } else if (adapter.items.size >= pos) {
                (adapter.items as ArrayList).addAll(pos, list)
            } else {
                (adapter.items as ArrayList).addAll(adapter.items.size - 1, list)
            }
        }
        // Trimming runs from the end, so the add tile goes first. With maxCount 9, eight pictures
        // plus Add, and two new URLs, there are 11 items; removing Add and then the last new
        // picture leaves nine pictures. A maxCount of -1 turns trimming off.
        while (adapter.items.size > maxCount && maxCount != -1) {
            adapter.removeItem(adapter.items.size - 1)
        }
        adapter.notifyDataSetChanged()
        updateCounter()
    }

    /**
     * An empty list returns early and leaves the current items in place rather than clearing them.
     */
    fun setImages(urls: List<String>) {
        if (urls.isEmpty()) return
        val list = ArrayList<PictureBean>()
        urls.forEach { list.add(PictureBean(it)) }
        adapter.clear()
        adapter.addItemsWithoutNotify(list)
        // The add tile is added only while there is room; a full list of maxCount pictures shows
        // no tile.
        if (addEnabled && list.size < maxCount) adapter.addItem(AddPictureBean())
        adapter.notifyDataSetChanged()
        updateCounter()
    }

    fun updateCounter() {
        counter?.count = getImageList().size
        counter?.maxCount = maxCount
        // Only the last position is refreshed, which holds the add tile whenever it is shown.
        adapter.notifyItemChanged(adapter.items.size - 1)
    }

    fun getImageList(): ArrayList<PictureBean> {
        val list = ArrayList<PictureBean>()
        for (i in adapter.items) {
            if (i is PictureBean) list.add(i)
        }
        return list
    }

    /**
     * Dismissing here keeps the loading popup from staying open after the view leaves the window.
     */
    override fun onDetachedFromWindow() {
        loadingPopup?.dismiss()
        loadingPopup = null
        super.onDetachedFromWindow()
    }

    fun setSpanCount(count: Int) {
        layoutManager?.spanCount = count
        // The loop runs downward so that each removal does not shift the indices still to be
        // checked. The old spacing is dropped and spacing for the new column count is added.
        for (i in viewBinding.recyclerView.itemDecorationCount - 1 downTo 0) {
            if (viewBinding.recyclerView.getItemDecorationAt(i) is GridSpaceItemDecoration) {
                viewBinding.recyclerView.removeItemDecorationAt(i)
            }
        }
        viewBinding.recyclerView.addItemDecoration(GridSpaceItemDecoration(count, dpToPx(8), false))
        adapter.notifyDataSetChanged()
    }

    fun setTitle(sequence: CharSequence?) {
        viewBinding.tvTitle.text = sequence
    }
}
