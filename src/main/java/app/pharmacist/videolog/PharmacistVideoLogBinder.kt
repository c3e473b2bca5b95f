/*
 * Fills one pharmacist video-log row with a round avatar, name, role label, end time and a
 * two-colour duration line. All values come from the VideoLog passed to onBindItem.
 */
package app.pharmacist.videolog

import android.text.SpannableStringBuilder
import android.view.View
import androidx.viewbinding.ViewBinding
import app.net.ui.loadImage
import app.net.ui.setColorOrDefault
import app.ui.adapter.BaseBindItemAdapter
import app.util.AppUtils
import uni.UNI9A88F00.R
import uni.UNI9A88F00.bean.VideoLog
import uni.UNI9A88F00.databinding.ItemPharmacistVideoLogBinding

class PharmacistVideoLogBinder : BaseBindItemAdapter<ViewBinding, VideoLog>() {
    override fun getLayoutId(): Int {
        return R.layout.item_pharmacist_video_log
    }

    override fun onBindItem(vb: ViewBinding, data: VideoLog, position: Int) {
        (vb as ItemPharmacistVideoLogBinding).apply {
            val bean = data as VideoLog

            bean.let {
                // Passes the default head drawable and asks for a circular image.
                ivHeadPortrait.loadImage(
                    mUrl = it.headImg,
                    mDefImg = R.drawable.common_user_default_head,
                    mIsCircle = true
                )
                tvName.text = it.name
                // Role 2 and role 3 each get their own label, and any other role value falls back
                // to the generic pharmacist label.
                tvType.text = when (it.role) {
                    2 -> {
                        "发药药师"
                    }
                    3 -> {
                        "配药药师"
                    }
                    else -> {
                        "药师"
                    }
                }
                tvTime.text = it.endTime

                // The duration line joins a grey label span and a darker value span. A null
                // duration becomes "", so only the label shows.
                tvDuration.text = SpannableStringBuilder()
                    .append("视频时长：".setColorOrDefault(AppUtils.getColorFromRes(R.color.color888888)))
                    .append(it.duration.orEmpty().setColorOrDefault(AppUtils.getColorFromRes(R.color.color333333)))
            }

        }
    }

    override fun createViewBinding(mItemView: View): ViewBinding {
        return ItemPharmacistVideoLogBinding.bind(mItemView)
    }
}
