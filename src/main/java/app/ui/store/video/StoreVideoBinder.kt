/*
 * Binds a store row of a video-call list with the same status badge and button styling as the
 * pharmacist rows, but with only a name and no avatar or role. The button receives a
 * StoreVideoOnlineClick built for this item.
 */
package app.ui.store.video

import android.view.View
import app.ui.adapter.BaseBindItemAdapter
import app.net.ui.clickWithTrigger
import app.util.getColorFromRes
import uni.UNI9A88F00.R
import uni.UNI9A88F00.bean.StoreVide
import uni.UNI9A88F00.databinding.ItemStoreVideoBinding
import app.shape.shapeDrawable

class StoreVideoBinder : BaseBindItemAdapter<ItemStoreVideoBinding, StoreVide>(){
    override fun getLayoutId(): Int = R.layout.item_store_video

    override fun createViewBinding(itemView: View): ItemStoreVideoBinding = ItemStoreVideoBinding .bind(itemView)

    override fun ItemStoreVideoBinding.bindData(item: StoreVide, position: Int) {
        tvName.text = item.name
        // An onlineStatus of 1 selects the online styling, and any other value, 0 or otherwise,
        // shows as offline. Each branch sets every styled property.
        if (item.onlineStatus == 1) {
            tvState.text = "在线"
            tvState.setTextColor(getColorFromRes(R.color.color1189FF))
            tvState.shapeDrawable().setColor(getColorFromRes(R.color.colorF5FAFF))
            tvState.shapeDrawable().setStroke(1, getColorFromRes(R.color.colorC0E0FF))
            tvBtn.shapeDrawable().setColor(getColorFromRes(R.color.color1189FF))
        }else{
            tvState.text = "离线"
            tvState.setTextColor(getColorFromRes(R.color.colorB2B2B2))
            tvState.shapeDrawable().setColor(getColorFromRes(R.color.colorF8F8F8))
            tvState.shapeDrawable().setStroke(1, getColorFromRes(R.color.colorE5E5E5))
            tvBtn.shapeDrawable().setColor(getColorFromRes(R.color.color5392FF))
        }
        // The listener is rebuilt on every bind and captures this item.
        tvBtn.clickWithTrigger(click = with(item){StoreVideoOnlineClick})
    }
}
