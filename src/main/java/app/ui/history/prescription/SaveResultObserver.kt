package app.ui.history.prescription

import androidx.lifecycle.Observer
import app.net.ui.showToastDefault
import uni.UNI9A88F00.bean.SaveImage

/**
 * Single shared observer that toasts a success or failure message chosen by the SaveImage success
 * flag.
 */
internal object SaveResultObserver : Observer<SaveImage> {
    override fun onChanged(it: SaveImage) {
        showToastDefault(if (it.success) "已保存到相册！" else "保存失败")
    }
}
