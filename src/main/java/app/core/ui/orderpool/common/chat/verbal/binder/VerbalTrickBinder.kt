/*
 * Binds a quick-reply row: the phrase's content is shown, and a tap on its button passes the whole
 * VerbalTrick to the callback given at construction.
 */
package app.core.ui.orderpool.common.chat.verbal.binder

import android.view.View
import app.ui.adapter.BaseBindItemAdapter
import uni.UNI9A88F00.R
import uni.UNI9A88F00.bean.VerbalTrick
import uni.UNI9A88F00.databinding.ItemVerbalTrickBinding

/**
 * 快捷回复：点“使用”把话术交给 onClick
 */
class VerbalTrickBinder(private val onClick: (VerbalTrick) -> Unit) :
    BaseBindItemAdapter<ItemVerbalTrickBinding, VerbalTrick>() {
    override fun getLayoutId(): Int = R.layout.item_verbal_trick

    override fun createViewBinding(view: View) = ItemVerbalTrickBinding.bind(view)

    override fun ItemVerbalTrickBinding.bindData(item: VerbalTrick, position: Int) {
        textView.text = item.content
        // The listener is replaced on every bind, so a recycled row always reports the item it
        // currently shows.
        btn.setOnClickListener { onClick(item) }
    }
}
