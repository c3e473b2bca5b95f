/*
 * Shows one removable diagnosis row by inflating a layout and adding it as this frame's only
 * child. Tapping the text passes the row to modifyClick, and tapping delete calls onDelete and
 * then observer. All three callbacks start as no-ops, so the owner must assign them before the
 * user taps.
 */
package uni.UNI9A88F00.ui.alviBex.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.net.ui.clickView
import uni.UNI9A88F00.R
import uni.UNI9A88F00.databinding.ViewChildDiagnoseBinding

class DiagnoseChildView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    val viewBinding: ViewChildDiagnoseBinding
    val diagnoseText: String
        get() = viewBinding.tvDiagnose.text.toString()

    var onDelete: (DiagnoseChildView) -> Unit = {}
    var observer: () -> Unit = {}
    var modifyClick: (DiagnoseChildView) -> Unit = {}

    init {
        // Inflating with a null parent means the layout's own root parameters are not applied; the
        // view gets attached in the last step of init.
        val childView = LayoutInflater.from(context).inflate(R.layout.view_child_diagnose, null)
        viewBinding = ViewChildDiagnoseBinding.bind(childView)
        viewBinding.tvDiagnose.clickView {
            modifyClick(this@DiagnoseChildView)
        }
        viewBinding.tvDelete.clickView {
            onDelete(this@DiagnoseChildView)
            // Runs after onDelete, so a listener that reads the list sees it with this row already
            // removed.
            observer()
        }
        this.addView(childView)
    }
}
