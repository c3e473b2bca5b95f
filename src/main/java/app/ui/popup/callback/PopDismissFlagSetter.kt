package app.ui.popup.callback

import app.res.color.PopupCreator

/**
 * Same as PopDragSetter's flag step, leaving the drag setting untouched.
 */
internal object PopDismissFlagSetter : (PopupCreator.Settings) -> Unit {
    override fun invoke(it: PopupCreator.Settings) {
        it.config.dismissFlag = true
    }
}
