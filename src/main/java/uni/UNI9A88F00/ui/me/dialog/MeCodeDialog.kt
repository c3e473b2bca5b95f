/*
 * Full-screen dialog fragment that shows the signed-in user's avatar as a circular image. The
 * overrides below supply the window's size, centered gravity, half-strength dim and scale
 * animation, and onViewReady binds the view inflated from layoutId.
 */
package uni.UNI9A88F00.ui.me.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import app.user.UserSession
import app.net.ui.loadImage
import uni.UNI9A88F00.R
import uni.UNI9A88F00.base.dialog.BaseDialogFragment
import uni.UNI9A88F00.databinding.DialogMeCodeBinding

class MeCodeDialog : BaseDialogFragment() {

    private lateinit var binding: DialogMeCodeBinding

    override val layoutId: Int = R.layout.dialog_me_code

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {

        binding = DialogMeCodeBinding.bind(view)

        // With no user info in the session nothing is loaded, so the image view keeps what the
        // layout gives it. A missing or failing image falls back to the default head drawable.
        UserSession.userInfo?.let { userInfo ->
            binding.ivHeadPortrait.loadImage(
                model = userInfo.user_img,
                placeholder = R.drawable.common_user_default_head,
                error = R.drawable.common_user_default_head,
                isCircle = true
            )
        }
    }

    override fun getDimAmount(): Float
        = 0.5f

    override fun getWidth(): Int
        = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getHeight(): Int
        = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getGravity(): Int
        = Gravity.CENTER

    override fun getAnimationStyle(): Int
        = R.style.WindowScaleAnimation

}
