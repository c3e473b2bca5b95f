/*
 * Builds the personal-center screen from the signed-in user's session: a toolbar title, an avatar,
 * a greeting and role label, then role-specific cards of menu entries, followed by a logout
 * prompt. All work happens in initViews, which binds the inflated layout first and then reads
 * UserSession twice, once for the header and once to choose the cards. The card container is
 * cleared and refilled on every call, so the screen is rebuilt from the current role each time.
 * Logout only opens a confirmation dialog, and MeClickListener handles what the dialog's buttons
 * do.
 */
package uni.UNI9A88F00.ui.me

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import app.net.ui.clickView
import app.net.ui.loadImage
import app.net.ui.setVisible
import app.net.ui.showImageViewer
import app.user.UserSession
import app.me.click.MeClickListener
import app.util.dpToPx
import app.gallery.view.setViewSize
import uni.UNI9A88F00.R
import uni.UNI9A88F00.base.fragment.BaseFragment
import uni.UNI9A88F00.bean.MeItem
import uni.UNI9A88F00.databinding.FragmentMeBinding
import uni.UNI9A88F00.databinding.RootIncludeToolbarBinding
import uni.UNI9A88F00.dialog.CommonUseDialog
import uni.UNI9A88F00.ui.me.view.MeCardView
import uni.UNI9A88F00.ui.me.vm.MeViewModel

class MeFragment : BaseFragment() {

    override val layoutId: Int = R.layout.fragment_me

    val viewModel by viewModels<MeViewModel>()

    lateinit var binding: FragmentMeBinding
    lateinit var toolbarBinding: RootIncludeToolbarBinding

    override fun initViews(view: View, savedInstanceState: Bundle?) {

        // Binding wraps the already-inflated root view, so it must be assigned before any other
        // step touches binding.
        binding = FragmentMeBinding.bind(view)

        // The toolbar is an included layout located by id and bound separately, then shown with
        // its back control hidden and a fixed title.
        toolbarBinding = RootIncludeToolbarBinding.bind(view.findViewById(R.id.root_toolbar))
        view.findViewById<View>(R.id.root_toolbar).setVisible(true)
        toolbarBinding.tvToolbarBack.setVisible(false)
        toolbarBinding.tvToolbarTitle.text = "个人中心"

        // The header is filled only when session user info exists; with null info the header views
        // keep their layout defaults, while the card building below still runs.
        val userInfo = UserSession.userInfo
        userInfo?.let { userInfo ->
            binding.ivHeadPortrait.loadImage(
                model = userInfo.user_img,
                placeholder = R.drawable.common_user_default_head,
                error = R.drawable.common_user_default_head,
                isCircle = true
            )
            // Tapping the avatar opens a viewer for the same image URL that was loaded into it.
            binding.ivHeadPortrait.clickView {
                showImageViewer(binding.ivHeadPortrait, userInfo.user_img)
            }
            binding.tvName.text = StringBuffer()
                .append("你好,")
                .append(userInfo.name)

            // Role ordinals: 0 pharmacy, 1 doctor, 2 pharmacist
            binding.tvJob.text = when (UserSession.getRole().ordinal) {
                // An ordinal outside 0 to 2 reaches the else branch and throws, aborting
                // initViews, so a new role needs its label added here.
                0 -> {
                    "药店"
                }
                1 -> {
                    "医生"
                }
                2 -> {
                    "药师"
                }
                else -> throw NoWhenBranchMatchedException()
            }

        }

        // Clearing first means a repeated initViews, for example after the view is recreated,
        // replaces the cards instead of stacking duplicates.
        binding.linearLayoutCardView.removeAllViews()

        // This when has no else, so an unmatched role leaves the container empty. With user info
        // present, the header's when would already have thrown for such a role.
        when (UserSession.getRole().ordinal) {
            0 -> {

                // Each card spans the parent's width and wraps its height, then receives a title,
                // a column count of 3 and its item list. Cards are added in order, so they stack
                // top to bottom.
                val addView1 = MeCardView(binding.linearLayoutCardView.context)
                addView1.setViewSize(
                    width = ViewGroup.LayoutParams.MATCH_PARENT,
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                )
                addView1.updateCard(
                    title = "常用功能",
                    col = 3,
                    list = arrayListOf(
                        MeItem("修改密码", R.drawable.me_icon_patient),
                        MeItem("收费类型", R.drawable.me_icon_set_meal),
                        MeItem("药品字典", R.drawable.me_icon_dictionaries),
                    )
                )
                binding.linearLayoutCardView.addView(addView1)

                // A plain View serves as a 15dp spacer between the two cards, and dpToPx converts
                // that height to pixels for the device density.
                val divideView = View(binding.linearLayoutCardView.context)
                divideView.setViewSize(
                    width = ViewGroup.LayoutParams.MATCH_PARENT,
                    height = 15.dpToPx()
                )
                binding.linearLayoutCardView.addView(divideView)

                val addView2 = MeCardView(binding.linearLayoutCardView.context)
                addView2.setViewSize(
                    width = ViewGroup.LayoutParams.MATCH_PARENT,
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                )
                addView2.updateCard(
                    title = "其他功能",
                    col = 3,
                    list = arrayListOf(
                        MeItem("隐私声明", R.drawable.me_icon_privacy),
                        MeItem("值班计划", R.drawable.me_icon_on_duty_plan),
                        MeItem("服务协议", R.drawable.me_icon_service),
                        MeItem("消息通知", R.drawable.me_icon_message_notification),
                        MeItem("设置", R.drawable.me_icon_set_up),
                    )
                )
                binding.linearLayoutCardView.addView(addView2)

            }
            // Role 1 gets a single card with four entries, with no spacer and no second card.
            1 -> {

                val addView1 = MeCardView(binding.linearLayoutCardView.context)
                addView1.setViewSize(
                    width = ViewGroup.LayoutParams.MATCH_PARENT,
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                )
                addView1.updateCard(
                    title = "常用功能",
                    col = 3,
                    list = arrayListOf(
                        MeItem("修改密码", R.drawable.me_icon_patient),
                        MeItem("隐私声明", R.drawable.me_icon_privacy),
                        MeItem("服务协议", R.drawable.me_icon_service),
                        MeItem("设置", R.drawable.me_icon_set_up),
                    )
                )
                binding.linearLayoutCardView.addView(addView1)

            }
            // Role 2 matches role 1 plus a message notification entry, for five entries in one
            // card.
            2 -> {

                val addView1 = MeCardView(binding.linearLayoutCardView.context)
                addView1.setViewSize(
                    width = ViewGroup.LayoutParams.MATCH_PARENT,
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                )
                addView1.updateCard(
                    title = "常用功能",
                    col = 3,
                    list = arrayListOf(
                        MeItem("修改密码", R.drawable.me_icon_patient),
                        MeItem("隐私声明", R.drawable.me_icon_privacy),
                        MeItem("服务协议", R.drawable.me_icon_service),
                        MeItem("消息通知", R.drawable.me_icon_message_notification),
                        MeItem("设置", R.drawable.me_icon_set_up),
                    )
                )
                binding.linearLayoutCardView.addView(addView1)

            }
        }

        // The logout card only asks for confirmation. The dialog is shown through this fragment's
        // child fragment manager, and MeClickListener receives the fragment so it can act on the
        // user's choice.
        binding.cardViewLogOut.clickView {
            CommonUseDialog.Builder(
                message = "退出登录将无法在享受更多服务",
                clickListener = MeClickListener(this@MeFragment)
            ).show(childFragmentManager)
        }

    }

}
