/*
 * Builds the list of picture sources and shows any such list in a bottom popup, which hands the
 * clicked item and an Int to onSelect.
 */
package app.widget.dialog.list.picker

import android.content.Context
import app.net.ui.showBottomPopup
import uni.UNI9A88F00.bean.PopBottomItem
import uni.UNI9A88F00.popup.BottomListPop

/**
 * 图片来源选项：拍照、从相册选择图片，[withVideo] 时再加录像、从相册选择视频
 */
fun buildPictureSourceItems(withVideo: Boolean): List<PopBottomItem> {
    val items = arrayListOf(PopBottomItem("拍照"), PopBottomItem("从相册选择图片"))
    // With video the list has four entries in this order, at positions 0 to 3; without it, only
    // the first two.
    if (withVideo) {
        items.add(PopBottomItem("录像"))
        items.add(PopBottomItem("从相册选择视频"))
    }
    return items
}

/**
 * 底部列表弹窗选择图片来源，点击的选项交给 [onSelect]
 */
fun selectCameraOrGallery(context: Context, items: List<PopBottomItem>, onSelect: (PopBottomItem, Int) -> Unit) {
    val pop = BottomListPop(context)
    pop.items = items
    pop.itemClick = onSelect
    pop.showBottomPopup()
}
