package app.alvibex.refuse

import app.net.ui.setVisible
import uni.UNI9A88F00.bean.PopBottomItem
import uni.UNI9A88F00.ui.alviBex.doctor.dialog.RefuseToReasonDialog

class ReasonSelectAction(
    val action: ShowReasonListAction
): (PopBottomItem, Int) -> Unit {

    override fun invoke(item: PopBottomItem, index: Int) {
        RefuseToReasonDialog.getBinding(action.holder)
            .tvReason.text = item.text
        RefuseToReasonDialog.getBinding(action.holder)
            .etReason.setVisible(item.text == "其他")
    }

}
