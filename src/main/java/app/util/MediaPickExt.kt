/*
 * Builds a bottom popup with two entries, taking a photo or picking from the album, and passes its
 * item clicks to a CameraGalleryPicker that holds this activity, the caller's result listener and
 * the selection limit. selectPicture is the same popup with the limit set to 1.
 */
package app.util

import androidx.fragment.app.FragmentActivity
import app.net.ui.CameraGalleryPicker
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import uni.UNI9A88F00.bean.PopBottomItem
import uni.UNI9A88F00.popup.BottomListPop

/** 底部弹窗选择拍照或从相册选择图片，结果交给 listener */
fun FragmentActivity.selectCameraOrGallery(maxSelectNum: Int, listener: OnResultCallbackListener<LocalMedia>) {
    val pop = BottomListPop(this)
    pop.items = listOf(PopBottomItem("拍照"), PopBottomItem("从相册选择图片"))
    pop.itemClick = CameraGalleryPicker(this, listener, maxSelectNum, 0)
    XPopup.Builder(this).asCustom(pop).show()
}

/** 选择一张图片（拍照或相册），结果交给 onResultCallbackListener */
fun FragmentActivity.selectPicture(onResultCallbackListener: OnResultCallbackListener<LocalMedia>) =
    selectCameraOrGallery(1, onResultCallbackListener)
