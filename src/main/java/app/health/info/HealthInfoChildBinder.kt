/*
 * Shows one HealthCategory as a list row with its header image, title and introduction, and
 * tapping the row opens WebViewActivity with that category's title and HTML content. getLayoutId
 * names the layout that createViewBinding wraps in ItemHealthInfoChildBinding, and onBindItem
 * casts to that same type, so the three must stay in step.
 */
package app.health.info

import android.view.View
import androidx.viewbinding.ViewBinding
import app.net.ui.clickView
import app.net.ui.loadImage
import app.ui.adapter.BaseBindItemAdapter
import uni.UNI9A88F00.R
import uni.UNI9A88F00.bean.HealthCategory
import uni.UNI9A88F00.databinding.ItemHealthInfoChildBinding
import uni.UNI9A88F00.ui.web.WebViewActivity

class HealthInfoChildBinder : BaseBindItemAdapter<ViewBinding, HealthCategory>() {
    override fun getLayoutId(): Int {
        return R.layout.item_health_info_child
    }

    override fun onBindItem(vb: ViewBinding, data: HealthCategory, position: Int) {
        (vb as ItemHealthInfoChildBinding).apply {
            val bean = data as HealthCategory
            bean.let {
                imageView.loadImage(it.headImg)
                // Both null checks write an empty string, so a category with no title or
                // introduction shows blank text rather than whatever the view held before.
                if (it.title != null) {
                    tvTitle.text = it.title
                } else {
                    tvTitle.text = ""
                }

                if (it.introduction != null) {
                    tvSubTitle.text = it.introduction
                } else {
                    tvSubTitle.text = ""
                }
                // The listener captures this bind's category, and orEmpty turns a null title or
                // content into "" before they reach the intent.
                layout.clickView { view ->
                    view.context.startActivity(
                        WebViewActivity.newIntent(
                            mContext = view.context,
                            mTitle = it.title.orEmpty(),
                            mHtmlContent = it.content.orEmpty()
                        )
                    )
                }
            }
        }
    }

    override fun createViewBinding(mItemView: View): ViewBinding {
        return ItemHealthInfoChildBinding.bind(mItemView)
    }
}
