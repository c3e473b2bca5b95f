/*
 * Shows a tappable image card for registration that picks, uploads and displays one picture.
 * Tapping the card, its image or its button opens a bottom list pop. That pop hands this view and
 * the host activity to the picker. The picker's result comes back through resultCallback. That
 * callback uploads the last picked file through the activity-scoped FileViewModel and passes the
 * returned URL to showImage. Only showImage records imageUrl, which is what getImageUrl returns.
 */
package uni.UNI9A88F00.ui.login.register.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import androidx.lifecycle.ViewModelLazy
import app.net.ui.clickNoRepeat
import app.net.ui.loadImage
import app.net.ui.showToastDefault
import app.login.register.image.ImagePickerLambda
import app.login.pop.lambda.PopDragLambda
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import app.util.AppUtils
import app.gallery.selector.getMediaPath
import uni.UNI9A88F00.R
import uni.UNI9A88F00.bean.PopBottomItem
import uni.UNI9A88F00.databinding.ViewAuthImageBinding
import uni.UNI9A88F00.ui.login.register.pop.AuthInfoBottomListPop
import uni.UNI9A88F00.vm.FileViewModel

//带红星的View
class AuthImageView : CardView {

    var imageUrl: String? = null
        private set
    var styleResId = 0
    /**
     * Null when the context does not resolve to an activity; otherwise it shares the activity's
     * FileViewModel across every view in that activity.
     */
    private val viewModelLazy: ViewModelLazy<FileViewModel>?

    val binding: ViewAuthImageBinding

    // Uploads the last picked image and shows it once the upload succeeds
    val resultCallback: OnResultCallbackListener<LocalMedia>

    /**
     * Forces the lazy value, so it must only be used when an activity was found.
     */
    private val viewModel: FileViewModel
        get() = viewModelLazy!!.value

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val activity = AppUtils.findActivity(context)
        viewModelLazy =
            if (null == activity) null else ViewModelLazy(
                FileViewModel::class,
                { activity.viewModelStore },
                { activity.defaultViewModelProviderFactory })

        // Inflated without a parent, so the layout's root params are ignored. addView then gives
        // it CardView's default params, which match the parent in both directions.
        val view = LayoutInflater.from(context).inflate(R.layout.view_auth_image, null)
        binding = ViewAuthImageBinding.bind(view)

        addView(view)

        // Attributes are read by their positions in the styleable array: the title comes from
        // index 3 and the subtitle from index 2. If an attribute is absent, the style id falls
        // back to 0 and required to false.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AuthImageView)
        styleResId = typedArray.getResourceId(0, 0)
        val required = typedArray.getBoolean(1, false)
        val firstText = typedArray.getString(3)
        val secondText = typedArray.getString(2)
        typedArray.recycle()
        //红星
        binding.tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
            if (required) R.drawable.common_red_star else 0,
            0,
            0,
            0
        )
        binding.tvTitle.text = firstText
        binding.tvSubtitle.text = secondText
        // INVISIBLE, not GONE, so the image keeps its layout space before any picture is shown.
        binding.imageView.visibility = View.INVISIBLE
        binding.tvBtn.visibility = View.GONE
        binding.tvTitle.setTextColor(AppUtils.getColor(R.color.color333333))
        binding.tvSubtitle.setTextColor(AppUtils.getColor(R.color.color333333))
        binding.llInfo.setBackgroundColor(Color.TRANSPARENT)
        binding.imageView.clickNoRepeat { showImagePickerPop() }
        binding.root.clickNoRepeat { showImagePickerPop() }
        binding.tvBtn.clickNoRepeat { showImagePickerPop() }

        resultCallback = object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: MutableList<LocalMedia>?) {
                // The activity is looked up again at result time because the observer below is
                // bound to its lifecycle.
                val activity = AppUtils.findActivity(context) ?: return
                var bitmapPath: String? = null
                // Only the last item's path survives, so with three picks only the third is
                // uploaded. A null or empty list leaves the path null and ends at the toast.
                result?.forEach { localMedia ->
                    bitmapPath = localMedia.getMediaPath()
                }
                if (bitmapPath.isNullOrEmpty()) {
                    showToastDefault("获取图片失败")
                    return
                }
                // The loading pop cannot be dismissed by back or an outside touch; only the upload
                // response closes it.
                val popView: BasePopupView = XPopup.Builder(context)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asLoading(null)
                popView.show()
                // Each pick adds a new observer on the activity.
                viewModel
                    .uploadImage(bitmapPath ?: "")
                    .observe(activity) { apiResponse ->
                        popView.dismiss()
                        // On success, the response data is used as the image URL. On failure, the
                        // server's message is toasted and the current image stays unchanged.
                        if (apiResponse.isSuccessful) {
                            showImage(apiResponse.data)
                        } else {
                            showToastDefault(apiResponse.msg)
                        }
                    }
            }

            override fun onCancel() {}
        }
    }

    /**
     * Shows the rejected image under a dark translucent overlay with white text and the retry
     * button. imageUrl is not changed, so getImageUrl still returns the previously uploaded URL or
     * null. A null argument leaves the view untouched.
     */
    fun showFailedImage(failedImage: String?) {
        failedImage ?: return
        binding.imageView.visibility = View.VISIBLE
        binding.imageView.loadImage(failedImage)
        binding.llInfo.visibility = View.VISIBLE
        binding.tvBtn.visibility = View.VISIBLE
        binding.tvTitle.setTextColor(AppUtils.getColor(R.color.colorWhite))
        binding.tvSubtitle.setTextColor(AppUtils.getColor(R.color.colorWhite))
        binding.llInfo.setBackgroundColor(AppUtils.getColor(R.color.color80000000))
        binding.tvSubtitle.text = "认证失败"

    }


    /**
     * Null or empty input is ignored and keeps the previous URL. Otherwise the URL is stored and
     * the info overlay is hidden.
     */
    fun showImage(imageUrl: String?) {
        if (imageUrl.isNullOrEmpty()) return
        this@AuthImageView.imageUrl = imageUrl
        binding.imageView.visibility = View.VISIBLE
        binding.imageView.loadImage(imageUrl)
        binding.llInfo.visibility = View.GONE
    }

    /** The registration screens' setter: shows the image (as [showImage]). */
    @JvmName("setImageUrlShown")
    fun setImageUrl(url: String?) = showImage(url)

    /**
     * Renamed on the JVM so it does not clash with the imageUrl property's generated getter.
     */
    @JvmName("getImageUrlValue")
    fun getImageUrl() = imageUrl

    /**
     * Does nothing when no activity can be found. The pop takes this view's style resource, and
     * selectPosition is set to -1 before showing.
     */
    private fun showImagePickerPop() {
        val activity = AppUtils.findActivity(context) ?: return
        val data = listOf(PopBottomItem("拍照"), PopBottomItem("从相册选择图片"))
        val click = ImagePickerLambda(this, activity)
        val pop = AuthInfoBottomListPop(context)
        pop.textCancel = "取消"
        pop.resId = styleResId
        pop.selectPosition = -1
        pop.data = data
        pop.click = click
        pop.showPopup(dragLambda = PopDragLambda(true))
    }
}
