package app.alvibex.refuse

import android.view.View
import app.util.getScreenHeight
import app.util.showSelectDialog
import uni.UNI9A88F00.bean.ApiResponse
import uni.UNI9A88F00.bean.PopBottomItem
import uni.UNI9A88F00.ui.alviBex.doctor.dialog.RefuseToReasonDialog

class ShowReasonListAction(
    val holder: RefuseToReasonDialog,
    val apiRes: ApiResponse<ArrayList<PopBottomItem>>
): (View) -> Unit {

    override fun invoke(v: View) {
        val context = holder.requireContext()
        val maxHeight = holder.requireContext().getScreenHeight() / 2
        val data = apiRes.data
        context.showSelectDialog(data ?: emptyList(), maxHeight = maxHeight, cancelable = false, onSelectedItem = ReasonSelectAction(this))
    }
}
