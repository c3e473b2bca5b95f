/*
 * Binds one video-call log row: end time, name, and a duration line made of a label and a value
 * coloured separately.
 */
package app.ui.store.videolog

import android.text.SpannableStringBuilder
import android.view.View
import app.ui.adapter.BaseBindItemAdapter
import app.net.ui.setColorOrDefault
import app.util.getColorFromRes
import uni.UNI9A88F00.R
import uni.UNI9A88F00.bean.VideoLog
import uni.UNI9A88F00.databinding.ItemStoreVideoLogBinding

class StoreVideoLogBinder : BaseBindItemAdapter<ItemStoreVideoLogBinding, VideoLog>() {
    override fun getLayoutId(): Int = R.layout.item_store_video_log

    override fun createViewBinding(itemView: View): ItemStoreVideoLogBinding =
        ItemStoreVideoLogBinding.bind(itemView)

    override fun ItemStoreVideoLogBinding.bindData(
        item: VideoLog,
        position: Int
    ) {
        tvTime .text = item.endTime
        tvName .text = item.name
        // The label and value spans go into one builder, so they show as one text in two colours.
        // A null duration leaves an empty value after the label.
        tvDuration.text = SpannableStringBuilder()
            .append("视频时长：".setColorOrDefault(getColorFromRes(R.color.color888888)))
            .append ((item.duration ?: "").setColorOrDefault(getColorFromRes(R.color.color333333)))
    }
}
