/*
 * Runs a doctor's order-pool screen, where a toggle starts or pauses taking orders by sending a
 * packageCode 2 socket message with the current ConsultType text. The orderType field holds the
 * chosen prescription type and is read by every accepting packet. Socket messages reach
 * SocketMessageListener and are handled by code: 16 fills the order list, 17 changes the type, 21
 * shows a room reminder dialog, and -404 resets the toggle. Tapping an order, or continuing from a
 * reminder, goes through handleRoomEntry. That method either asks for media permissions first or
 * calls viewModel.loadAlviBex.
 */
package uni.UNI9A88F00.ui.alviBex.doctor

import android.Manifest
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.net.ui.clickView
import app.net.ui.setColorOrDefault
import app.net.ui.setVisible
import app.net.ui.showToastDefault
import app.user.UserSession
import order.adapter.OrderItemBinder
import app.alvibex.consult.ConsultType
import app.alvibex.consult.OrderTypeSelectAction
import app.alvibex.consult.ShowAcceptDialogAction
import app.alvibex.consult.StartAcceptOrderAction
import app.alvibex.consult.VideoPermissionHandler
import callback.BaseLoadCallback
import com.dorvovio.library.MultiTypeLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.util.apiErrorMessage
import app.util.bindAdapter
import app.util.dp
import app.util.getResColor
import app.util.jsonToList
import app.util.loadDefaultLayout
import app.util.observeResult
import app.util.showConfirmDialog
import app.gallery.listener.requestPermission
import app.gallery.view.setViewSize
import org.json.JSONObject
import uni.UNI9A88F00.R
import uni.UNI9A88F00.base.adapter.BindItemAdapter
import uni.UNI9A88F00.base.fragment.BaseFragment
import uni.UNI9A88F00.bean.Order
import uni.UNI9A88F00.common.observer.SoundPoolObserver
import uni.UNI9A88F00.databinding.FragmentAlviBexDoctorBinding
import uni.UNI9A88F00.databinding.RootIncludeToolbarBinding
import uni.UNI9A88F00.socket.SocketDispatcher
import uni.UNI9A88F00.ui.alviBex.doctor.dialog.ChoicePrescriptionTypeDialog
import uni.UNI9A88F00.ui.alviBex.doctor.vm.AlviBexDoctorViewModel
import uni.UNI9A88F00.ui.web.WebViewActivity
import java.util.Calendar

/**
 * 医生 -》 抢单大厅
 */
class AlviBexDoctorFragment : BaseFragment() {
    override val layoutId = R.layout.fragment_order_pool_doctor

    /**
     * Scoped to this fragment; the companion's getViewModel hands it to helper action classes that
     * only hold the fragment.
     */
    private val viewModel by viewModels<AlviBexDoctorViewModel>()

    private lateinit var toolbarBinding: RootIncludeToolbarBinding
    private lateinit var binding: FragmentAlviBexDoctorBinding

    private lateinit var smartRefreshLayout: SmartRefreshLayout
    private lateinit var recyclerView: RecyclerView
    private lateinit var multiTypeLayout: MultiTypeLayout
    private lateinit var soundPoolObserver: SoundPoolObserver
    /**
     * One adapter instance, with Order rows registered on it in initViews before it is attached to
     * the RecyclerView.
     */
    private val adapter by lazy { BindItemAdapter() }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        binding = FragmentAlviBexDoctorBinding.bind(view)
        toolbarBinding = RootIncludeToolbarBinding.bind(view.findViewById(R.id.root_toolbar))

        this.smartRefreshLayout = findViewById(R.id.smartRefreshLayout)
        this.multiTypeLayout = findViewById(R.id.multiTypeLayout)
        this.recyclerView = findViewById(R.id.recyclerView)

        // The observer follows the view lifecycle; playSound is called whenever a packageCode 16
        // push carries a non-empty list.
        soundPoolObserver = SoundPoolObserver(requireContext(), R.raw.dingding)
        viewLifecycleOwner.lifecycle.addObserver(soundPoolObserver)

        toolbarBinding.tvToolbarBack.setVisible(false)
        toolbarBinding.tvToolbarTitle.setText("订单池")

        // The greeting is built only when a user is logged in; HOUR_OF_DAY 12 still falls in
        // 0..12, so at 12:30 it reads 早上好, 13 to 18 gives 下午好 and 19 to 23 gives 晚上好.
        UserSession.userInfo?.let { info ->
            binding.tvName.setText(
                "${
                    when (Calendar.getInstance().get(Calendar.HOUR_OF_DAY)) {
                        in 0..12 -> "早上好, "
                        in 13..18 -> "下午好, "
                        else -> "晚上好, "
                    }
                }${info.name}医生"
            )
        }

        val hint = StringBuffer()
        hint.append("1、若暂停接诊或强制退出，订单池的订单会流走。")
        hint.append("\n")
        hint.append("2、非接诊时，5分钟内不进行任何操作，需要重新点击“开始接诊”按钮。")
        binding.tvHint.text = hint.setColorOrDefault(getResColor(R.color.colorFA6464))

        binding.tvChoiceType.setText(SpannableStringBuilder()
            .append("当前接诊的处方类型：".setColorOrDefault(getResColor(R.color.color333333)))
            .append("请选择".setColorOrDefault(getResColor(R.color.color1189FF))))

        //region 下拉刷新

        smartRefreshLayout.apply {
            // 启用/禁用 加载更多 Enables PullUpToLoad
            setEnableLoadMore(false) // 是否启用上拉加载功能

            // 启用/禁用 刷新 Enables PullDownToRefresh
            setEnableRefresh(false) // 是否启用下拉刷新功能

            // Enables Auto Load the data of each page when the last entry is displayed
            setEnableAutoLoadMore(false)

            // Refreshing resends the current toggle state instead of asking for a list; the list
            // only changes when a packageCode 16 push arrives.
            setOnRefreshListener {
                setConsulting(binding.checkboxState.isChecked)
            }
        }

        //endregion

        //region 空布局

        loadDefaultLayout(multiTypeLayout, requireContext())
        // Empty-state text fills its parent and sits 80dp from the top, centered horizontally.
        val textView = TextView(context)
        textView.setViewSize(-1, -1)
        textView.setPadding(0, 80.dp, 0, 0)
        textView.gravity = Gravity.CENTER_HORIZONTAL
        textView.text = "暂无处方"
        textView.textSize = 15F
        textView.setTextColor(getResColor(R.color.color2F302F))
        multiTypeLayout.replaceEmptyView(textView)

        //endregion

        //region 列表

        adapter.bind(Order::class, OrderItemBinder { _, item, _ ->
            handleRoomEntry(item.rpId.orEmpty(), item.sproomid)
        })

        recyclerView.bindAdapter(adapter)

        //endregion

        //region 接诊按钮

        binding.checkboxState.setOnCheckedChangeListener { _, isChecked ->
            binding.checkboxState.setBackgroundResource(
                if (isChecked) R.drawable.me_work_state_btn_bg1 else R.drawable.me_work_state_btn_bg
            )
            binding.checkboxState.setTextColor(
                if (isChecked) getResColor(R.color.color1189FF) else getResColor(R.color.colorWhite)
            )
            binding.checkboxState.text = if (isChecked) "暂停接诊" else "开始接诊"
        }

        // 未选择处方类型时先弹出类型选择
        binding.checkboxState.clickView {
            // When the button reads as accepting but no prescription type is chosen yet, the type
            // dialog opens instead of sending anything.
            if (binding.checkboxState.isChecked && orderType == ConsultType.PAUSE) {
                binding.tvChoiceType.callOnClick()
            } else {
                setConsulting(binding.checkboxState.isChecked)
            }
        }

        binding.tvChoiceType.clickView {
            val dialog = ChoicePrescriptionTypeDialog()
            val type = orderType
            // PAUSE is not preselected, so the dialog opens with no choice when nothing has been
            // picked.
            if (type != ConsultType.PAUSE) {
                dialog.consultType = type
            }
            // The selection goes to OrderTypeSelectAction, which can reach updateOrderType through
            // the companion.
            dialog.onChoiceSelected = OrderTypeSelectAction(this)
            dialog.show(childFragmentManager)
        }

        //endregion

        //region Socket通信

        //socket接收消息
        SocketDispatcher.observeFragment(this, socketListener)

        // The start state is set on the views only, so no pause packet is sent when the view is
        // built.
        binding.checkboxState.setChecked(false)
        binding.tvHint.setVisible(true)
        binding.layout.setVisible(false)

        //endregion

    }

    //region 开启socket监听

    private inner class SocketMessageListener : BaseLoadCallback() {

        /**
         * The codes are checked in separate ifs, so each message runs at most one branch.
         */
        override fun onPageLoaded(packageCode: Int, data: String) {
            //socket异常情况,重置开始接诊按钮
            if (packageCode == -404) {
                // Resets the button and sends a PAUSE packet.
                setConsulting(false)
            }

            // 推送的接诊处方类型
            if (packageCode == 17) {
                try {
                    // The pushed text must match a ConsultType constant name exactly; an unknown
                    // or missing value throws, is only printed, and leaves the type unchanged.
                    val value = JSONObject(data).getString("orderType")
                    updateOrderType(ConsultType.valueOf(value))
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }

            //应诊提醒 房间弹框
            if (packageCode == 21) {
                try {
                    val value = JSONObject(data)
                    val message = value.getString("message")
                    val orderId = value.getString("orderId")
                    // rtcInfo is optional; without it roomId becomes "", which handleRoomEntry
                    // sends to loadAlviBex rather than to the permission path.
                    val rtcInfo = try {
                        value.getJSONObject("rtcInfo")
                    } catch (e: Exception) {
                        null
                    }
                    val roomId = rtcInfo?.getString("roomId") ?: ""
                    // h5Url and roomType are required; if either is missing, getString throws and
                    // the outer catch shows a toast instead of the dialog.
                    val h5Url = value.getString("h5Url")
                    val roomType = value.getString("roomType")
                    if (!orderId.isNullOrEmpty()) {
                        requireContext().showConfirmDialog(
                            message,
                            negativeText = "拒绝开方",
                            onNegative = {
                                val bean = hashMapOf<String, Any>(
                                    "packageCode" to 28,
                                    "orderId" to orderId
                                )
                                SocketDispatcher.send(bean)
                            }, positiveText = "继续开方",
                            onPositive = {
                                if (roomType == "chatRoom") {
                                    // A chatRoom reminder opens the H5 chat page; every other
                                    // roomType goes through handleRoomEntry with the pushed order
                                    // id.
                                    startActivity(WebViewActivity.start(requireContext(), title = "聊天室", url = h5Url))
                                } else {
                                    handleRoomEntry(orderId, roomId)
                                }
                            })
                    }
                } catch (e: Throwable) {
                    e.apiErrorMessage().showToastDefault()
                }
            }

            //推送的订单
            if (packageCode == 16) {
                try {
                    val jsonObject = JSONObject(data)
                    val code = jsonObject.getInt("code")
                    val msg = jsonObject.getString("msg")
                    // The list container is read from data, then from page; when both are missing
                    // the outer catch shows the error child, even if code is not 200.
                    val mData = try {
                        jsonObject.getJSONObject("data")
                    } catch (e: Throwable) {
                        // 无 data 时取 page
                        jsonObject.getJSONObject("page")
                    }
                    // A non-200 code shows error child 3 and the server msg, and the list keeps
                    // its old items.
                    if (code != 200) {
                        multiTypeLayout.showChild(3)
                        msg.showToastDefault()
                        return
                    }

                    val array = mData.getString("list")

                    // A list that fails to parse becomes null, so the adapter gets null and the
                    // empty child 2 is shown, as for an empty list.
                    val data = try {
                        val jsonToList = array.jsonToList<Order>()
                        jsonToList
                    } catch (e: Exception) {
                        null
                    }

                    // Loading and the refresh header are closed only on this success path; the
                    // error paths leave them as they are.
                    dismissLoading()
                    smartRefreshLayout.finishRefresh(true)
                    adapter.replaceItems(data)
                    if (!data.isNullOrEmpty()) {
                        // The sound plays on every non-empty push, even when the list is the same
                        // as before.
                        soundPoolObserver.playSound()
                        multiTypeLayout.showChild(0)
                    } else {
                        multiTypeLayout.showChild(2)
                    }
                } catch (e: Throwable) {
                    multiTypeLayout.showChild(3)
                    val message = e.apiErrorMessage()
                    message.showToastDefault()
                    return
                }
            }
        }
    }

    /**
     * Created when the fragment is constructed, so it exists before initViews registers it with
     * SocketDispatcher.
     */
    private val socketListener = SocketMessageListener()

    /**
     * 处理房间/聊天室进入
     */
    private fun handleRoomEntry(orderId: String, roomId: String?) {
        // A roomId of 5 or more characters is a media room, so camera, audio and storage
        // permissions are asked for before accepting. A null or shorter id, such as "" when
        // rtcInfo is missing, goes straight to loadAlviBex.
        if ((roomId ?: "").length >= 5) {
            // This local orderType holds the accept-dialog action and hides the field of the same
            // name within this branch; it runs only once the permission handler allows it.
            val orderType = ShowAcceptDialogAction(this, orderId)
            // 获取必要的权限
            requestPermission(
                this,
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                VideoPermissionHandler(orderType)
            )
        } else {
            // Loading is shown here and the load result goes to StartAcceptOrderAction for this
            // order id.
            showLoading()
            observeResult(
                viewModel.loadAlviBex(orderId),
                onResult = StartAcceptOrderAction(this@AlviBexDoctorFragment, orderId)
            )
        }
    }

    //endregion

    //region 【处方类型】

    private var orderType: ConsultType = ConsultType.PAUSE

    private fun updateOrderType(value: ConsultType) {
        // A repeat push of the same type does nothing, so no duplicate packet is sent.
        if (orderType == value) return
        // The list is switched to the empty child, since the orders shown belonged to the old
        // type.
        multiTypeLayout.showChild(2)
        val str = when (value) {
            ConsultType.IMAGE_AND_TEXT -> "图文"
            ConsultType.VIDEO -> "视频"
            ConsultType.TEXT_AND_VIDEO -> "图文与视频"
            else -> "请选择"
        }
        binding.tvChoiceType.setText(SpannableStringBuilder()
            .append("当前接诊的处方类型：".setColorOrDefault(getResColor(R.color.color333333)))
            .append(str.setColorOrDefault(getResColor(R.color.color1189FF))))
        // Stored before setConsulting, which reads the field for its packet; for example VIDEO
        // sets the label 视频, then sends VIDEO.text with packageCode 2.
        orderType = value
        setConsulting(value != ConsultType.PAUSE)
    }

    //endregion

    //region 【开启接诊】

    fun setConsulting(next: Boolean) {
        // Public so helper actions can call it; it sets the button, hint and layout together, then
        // sends exactly one packageCode 2 packet.
        binding.checkboxState.setChecked(next)
        binding.tvHint.setVisible(!next)
        binding.layout.setVisible(next)
        // If this is called with true while orderType is still PAUSE, as a refresh can do, the
        // accepting branch sends PAUSE's text as well.
        if (binding.checkboxState.isChecked) {
            multiTypeLayout.showChild(2)
            val value = orderType
            val bean = hashMapOf<String, Any>(
                "type" to value.text,
                "packageCode" to 2
            )
            SocketDispatcher.send(bean)
        } else {
            val value = ConsultType.PAUSE
            val bean = hashMapOf<String, Any>(
                "type" to value.text,
                "packageCode" to 2
            )
            SocketDispatcher.send(bean)
        }
    }

    /**
     * Sends PAUSE again when the fragment itself is destroyed; together with onDestroyView, a full
     * teardown sends two pause packets.
     */
    override fun onDestroy() {
        super.onDestroy()
        val value = ConsultType.PAUSE
        val bean = hashMapOf<String, Any>(
            "type" to value.text,
            "packageCode" to 2
        )
        SocketDispatcher.send(bean)
    }

    /**
     * Pauses taking orders once the view is gone, even if the fragment stays.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        val value = ConsultType.PAUSE
        val bean = hashMapOf<String, Any>(
            "type" to value.text,
            "packageCode" to 2
        )
        SocketDispatcher.send(bean)
    }

    //endregion

    companion object {
        private const val defaultStatus = 0

        /**
         * Static access to the private viewModel for classes outside the fragment.
         */
        @JvmStatic
        fun getViewModel(fragment: AlviBexDoctorFragment) = fragment.viewModel

        /**
         * Static entry to the private updateOrderType, with the same early return on an unchanged
         * type.
         */
        @JvmStatic
        fun updateOrderType(fragment: AlviBexDoctorFragment, type: ConsultType) = fragment.updateOrderType(type)
    }

}
