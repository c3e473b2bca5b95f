/*
 * Shows a dialog that lists one tappable text row for each entry in userTypes. Tapping a row
 * passes that entry to onRoleSelected and then dismisses the dialog. Callers must set userTypes
 * and onRoleSelected before the view is built, because onViewReady reads them only once.
 */
package uni.UNI9A88F00.ui.login.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.gallery.view.setViewSize
import app.net.ui.clickView
import app.util.dpToPx
import uni.UNI9A88F00.R
import uni.UNI9A88F00.base.dialog.BaseDialogFragment
import uni.UNI9A88F00.bean.UserTypeBean
import uni.UNI9A88F00.databinding.DialogSelectRoleBinding

class SelectRoleDialog : BaseDialogFragment() {

    private lateinit var binding: DialogSelectRoleBinding

    /**
     * Read once, in onViewReady. If it is null or empty, only the cancel button appears, and
     * setting it after the view is built adds no rows.
     */
    var userTypes: List<UserTypeBean>? = null

    // 选择角色后的回调
    var onRoleSelected: (UserTypeBean) -> Unit = {}

    override val layoutId: Int = R.layout.dialog_select_role

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        binding = DialogSelectRoleBinding.bind(view)

        binding.tvCancel.clickView {
            dismiss()
        }

        // 动态添加角色按钮
        userTypes?.forEach { userType ->
            val textView = TextView(context).apply {
                setViewSize(this,-1,-2)
                setPadding(0, dpToPx(12), 0, dpToPx(12))
                gravity = Gravity.CENTER
                text = userType.roleName
                clickView {
                    // The callback runs before dismiss, and it receives the same entry whose
                    // roleName is shown on this row.
                    onRoleSelected(userType)
                    dismiss()
                }
            }
            binding.ll.addView(textView )
        }
    }

    // 布局参数
    override fun getGravity(): Int = Gravity.CENTER
    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getDimAmount(): Float = 0.5f
    override fun getAnimationStyle(): Int = R.style.WindowScaleAnimation
}
