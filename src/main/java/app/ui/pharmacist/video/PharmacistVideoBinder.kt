/*
 * Binds a pharmacist row of a video-call list: circular avatar with a default-head fallback, name,
 * role label, and an online-status badge and call button styled from onlineStatus. The button gets
 * the PharmacistVideoOnlineClick lambda for the same item.
 */
package app.ui.pharmacist.video

import android.view.View
import app.ui.adapter.BaseBindItemAdapter
import app.net.ui.clickWithTrigger
import app.net.ui.loadImage
import app.util.getColorFromRes
import uni.UNI9A88F00.R
import uni.UNI9A88F00.bean.PharmacistVideo
import uni.UNI9A88F00.databinding.ItemPharmacistVideoBinding
import app.shape.shapeDrawable

class PharmacistVideoBinder : BaseBindItemAdapter<ItemPharmacistVideoBinding, PharmacistVideo>() {
    override fun getLayoutId(): Int =R.layout.item_pharmacist_video

    override fun createViewBinding(itemView: View): ItemPharmacistVideoBinding =ItemPharmacistVideoBinding.bind(itemView)

    override fun ItemPharmacistVideoBinding.bindData(
        item: PharmacistVideo,
        position: Int
    ) {
        ivHeadPortrait.loadImage(item.headImg,
            error = R.drawable.common_user_default_head,
            isCircle = true)

        tvName.text = item.name
        // Roles 2 and 3 each get their own pharmacist label, and any other value, including
        // unexpected codes, falls back to the generic label.
        tvType.text = when(item.role){
            2 -> "发药药师"
            3 -> "配药药师"
            else -> "药师"
        }

        // Both branches set the same text, text colour, fill, stroke and button fill, so the
        // result never depends on an earlier bind of these views.
        if (item.onlineStatus == 1) {
            tvState.text = "在线"
            tvState.setTextColor(getColorFromRes(R.color.color1189FF))
            tvState
                .shapeDrawable()
                .setColor(getColorFromRes(R.color.colorF5FAFF))
            tvState
                .shapeDrawable()
                .setStroke(1, getColorFromRes(R.color.colorC0E0FF))
            tvBtn
                .shapeDrawable()
                .setColor(getColorFromRes(R.color.color1189FF))
        }else{
            tvState.text = "离线"
            tvState.setTextColor(getColorFromRes(R.color.colorB2B2B2))
            tvState
                .shapeDrawable()
                .setColor(getColorFromRes(R.color.colorF8F8F8))
            tvState
                .shapeDrawable()
                .setStroke(1, getColorFromRes(R.color.colorE5E5E5))
            tvBtn
                .shapeDrawable()
                .setColor(getColorFromRes(R.color.color5392FF))
        }
        // with(item) runs the extension getter on this item, so the listener captures the row's
        // own item.
        tvBtn.clickWithTrigger(click = with(item){ PharmacistVideoOnlineClick})
    }
}
