package app.ui.popup

import app.res.color.PopupCreator

internal class PopDragSetter(private val enableDrag: Boolean) : (PopupCreator.Settings) -> Unit {
    override fun invoke(it: PopupCreator.Settings) {
        // dismissFlag is set whether drag is enabled or not.
        it.config.dismissFlag = true
        it.setDragEnabled(this.enableDrag)
    }
}
