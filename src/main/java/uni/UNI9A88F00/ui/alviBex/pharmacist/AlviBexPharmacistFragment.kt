/*
 * Shows the pharmacist's order pool screen. A toggle starts or pauses review by sending socket
 * commands, and order lists arrive through the socket callback rather than from a request made
 * here. setWorkState keeps the toggle, the list area's visibility, the socket command and the
 * event posted to the video call list in step; it runs once at setup with false, on each toggle
 * click, from the refresh listener and when socket messages ask for it. Tapping an order requests
 * its lock status before OpenReviewAction handles the reply, and tearing down the view or fragment
 * sends the pause command again.
 */
package uni.UNI9A88F00.ui.alviBex.pharmacist

import android.Manifest
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.dorvovio.library.MultiTypeLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import org.json.JSONObject
import java.util.Calendar
import app.util.getColorFromRes
import app.util.dpToPx
import app.util.findActivity
import app.ui.state.loadDefaultLayout
import app.util.bindAdapter
import app.util.jsonToList
import app.util.apiErrorMessage
import app.util.launchRequest
import app.gallery.view.setViewSize
import app.gallery.listener.requestPermission
import camera.livebus.EventHub
import app.net.ui.clickView
import app.net.ui.setVisible
import app.net.ui.showToast
import app.user.UserSession
import app.alvibex.scan.launcher.ScanActivityStarter
import order.adapter.OrderItemBinder
import order.pharmacist.review.OpenReviewAction
import order.pharmacist.review.ReviewAction
import callback.BaseLoadCallback
import uni.UNI9A88F00.R
import uni.UNI9A88F00.base.adapter.BindItemAdapter
import uni.UNI9A88F00.base.fragment.BaseFragment
import uni.UNI9A88F00.bean.EventData
import uni.UNI9A88F00.bean.Order
import uni.UNI9A88F00.common.observer.SoundPoolObserver
import uni.UNI9A88F00.databinding.FragmentAlviBexPharmacistBinding
import uni.UNI9A88F00.databinding.RootIncludeToolbarBinding
import uni.UNI9A88F00.socket.SocketDispatcher
import uni.UNI9A88F00.ui.alviBex.pharmacist.vm.AlviBexPharmacistViewModel

class AlviBexPharmacistFragment : BaseFragment() {

    override val layoutId: Int = R.layout.fragment_order_pool_pharmacist

    /**
     * Used only for its apiService when a tapped order's lock status is requested.
     */
    val viewModel by viewModels<AlviBexPharmacistViewModel>()
    private val adapter by lazy { BindItemAdapter() }
    /**
     * Receives socket messages once observeFragment registers it at the end of initViews; the code
     * picks the handling and codes other than -404, 16 and 17 are ignored.
     */
    private val socketListener: BaseLoadCallback = object : BaseLoadCallback() {
        override fun onPageLoaded(code: Int, string: String) {
            // Forces the paused state, which also sends the pause command through setWorkState.
            if (code == -404) {
                setWorkState(false)
            }
            if (code == 17) {
                try {
                    val jsonObject = JSONObject(string)
                    // Work is on only when orderType equals the START constant's name, while
                    // outgoing commands carry its text.
                    val work = jsonObject.getString("orderType") == ReviewAction.START.name
                    // Acting only on a change avoids resending a command, e.g. a START message
                    // while already checked does nothing.
                    if (binding.checkboxState.isChecked != work) {
                        setWorkState(work)
                    }
                } catch (throwable: Throwable) {
                    throwable.printStackTrace()
                }
            }
            if (code == 16) {
                try {
                    val jsonObject = JSONObject(string)
                    val stateCode = jsonObject.getInt("code")
                    val message = jsonObject.getString("msg")
                    // The payload comes from data, falling back to page; if both are absent the
                    // outer catch shows child 3 with an error toast.
                    val data: JSONObject = try {
                        jsonObject.getJSONObject("data")
                    } catch (throwable: Throwable) {
                        jsonObject.getJSONObject("page")
                    }
                    // A non-200 code shows child 3 and the server's msg, returning before loading
                    // is dismissed or the refresh finishes.
                    if (stateCode != 200) {
                        multiTypeLayout.showChild(3)
                        showToast(message)
                        return
                    }
                    val listJson = data.getString("list")
                    // A list that fails to parse becomes null and is then handled like an empty
                    // list, showing child 2.
                    val list = try {
                        listJson.jsonToList<Order>()
                    } catch (exception: Exception) {
                        null
                    }
                    dismissLoading()
                    smartRefreshLayout.finishRefresh(true)
                    adapter.setList(list)
                    if (list.isNullOrEmpty()) {
                        multiTypeLayout.showChild(2)
                        return
                    }
                    // The sound plays only when at least one order arrived.
                    soundPoolObserver.playSound()
                    multiTypeLayout.showChild(0)
                } catch (throwable: Throwable) {
                    multiTypeLayout.showChild(3)
                    showToast(throwable.apiErrorMessage())
                }
            }
        }
    }

    /**
     * Assigned in initViews; the socket callback and setWorkState read them, so both must run only
     * after initViews.
     */
    private lateinit var binding: FragmentAlviBexPharmacistBinding
    private lateinit var toolbarBinding: RootIncludeToolbarBinding
    private lateinit var smartRefreshLayout: SmartRefreshLayout
    private lateinit var multiTypeLayout: MultiTypeLayout
    private lateinit var recyclerView: RecyclerView
    private lateinit var soundPoolObserver: SoundPoolObserver

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        soundPoolObserver = SoundPoolObserver(requireContext(), R.raw.dingding)
        // Bound to the view lifecycle, so the sound observer follows the view rather than the
        // fragment.
        viewLifecycleOwner.lifecycle.addObserver(soundPoolObserver)
        binding = FragmentAlviBexPharmacistBinding.bind(view)
        toolbarBinding = RootIncludeToolbarBinding.bind(view.findViewById(R.id.root_toolbar))

        smartRefreshLayout = findView(R.id.smartRefreshLayout)
        multiTypeLayout = findView(R.id.multiTypeLayout)
        recyclerView = findView(R.id.recyclerView)
        // 标题栏
        toolbarBinding.tvToolbarBack.setVisible(false)
        toolbarBinding.tvToolbarTitle.text = "订单池"
        toolbarBinding.rightLayout.addView(TextView(context).apply {
            setViewSize(-2, -1)
            textSize = 16f
            setTextColor(getColorFromRes(R.color.colorBlack))
            setPadding(dpToPx(8), 0, dpToPx(15), 0)
            gravity = Gravity.CENTER_VERTICAL
            text = "扫一扫"
            clickView {
                val fragmentContext = requireContext()
                // If no activity is found from the context the tap does nothing; otherwise the
                // permissions are requested with ScanActivityStarter passed along.
                fragmentContext.findActivity()?.let { activity ->
                    requestPermission(
                        activity,
                        arrayOf(
                            Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        ),
                        ScanActivityStarter(fragmentContext)
                    )
                }
            }
        })
        // 药剂师信息
        UserSession.userInfo?.also { info ->
            val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
            // Greeting by hour: 0 to 12 gives morning, so 12:30 still gets 早上好, 13 to 18
            // afternoon, 19 to 23 evening; hour 15 with name X gives 下午好, X药师.
            binding.tvName.text = StringBuilder().apply {
                if (hour in 0..12) {
                    append("早上好, ")
                } else if (hour in 13..18) {
                    append("下午好, ")
                } else {
                    append("晚上好, ")
                }
                append(info.name)
                append("药师")
            }
        }
        // 刷新布局
        smartRefreshLayout.apply {
            setEnableLoadMore(false)
            // With refresh disabled the gesture does not start it; the listener only reapplies the
            // current toggle state.
            setEnableRefresh(false)
            setEnableAutoLoadMore(false)
            setOnRefreshListener(OnRefreshListener { setWorkState(binding.checkboxState.isChecked) })
        }
        multiTypeLayout.loadDefaultLayout(requireContext())
        multiTypeLayout.replaceEmptyView(TextView(context).apply {
            setViewSize(-1, -1)
            setPadding(0, dpToPx(80), 0, 0)
            gravity = Gravity.CENTER_HORIZONTAL
            text = "暂无处方"
            textSize = 15f
            setTextColor(getColorFromRes(R.color.color2F302F))
        })
        // Calls simpleRequest, then requests the lock status for this order's rpId;
        // OpenReviewAction gets the reply together with the item.
        adapter.register(Order::class, OrderItemBinder { _, item, _ ->
            simpleRequest()
            val params = hashMapOf<String, Any?>(
                "rpId" to item.rpId,
                "openPage" to 2,
                "deletedFlag" to 6
            )
            launchRequest(
                viewModel.apiService().getLockStatus(params),
                callback = OpenReviewAction(this, item)
            )
        })
        recyclerView.bindAdapter(adapter)
        // 开始/暂停审核
        binding.checkboxState.setOnCheckedChangeListener { _, isChecked ->
            binding.checkboxState.setBackgroundResource(
                if (isChecked) R.drawable.me_work_state_btn_bg1 else R.drawable.me_work_state_btn_bg
            )
            binding.checkboxState.setTextColor(
                if (isChecked) getColorFromRes(R.color.color1189FF) else getColorFromRes(R.color.colorWhite)
            )
            binding.checkboxState.text = if (isChecked) "暂停审核" else "开始审核"
        }
        // Reads isChecked at click time and applies it as the state to send.
        binding.checkboxState.clickView {
            setWorkState(binding.checkboxState.isChecked)
        }
        // Each new view starts paused and sends the pause command before the socket observer is
        // registered.
        setWorkState(false)
        SocketDispatcher.observeFragment(this, socketListener)
    }

    /**
     * 设置工作状态
     * 开始审核 -> 显示加载中, 发送开始指令并通知视频列表
     * 暂停审核 -> 发送暂停指令并通知视频列表
     */
    private fun setWorkState(isChecked: Boolean) {
        // Setting isChecked fires the change listener above; binding.layout is visible only while
        // working.
        binding.checkboxState.isChecked = isChecked
        binding.layout.setVisible(isChecked)
        if (binding.checkboxState.isChecked) {
            // Starting shows child 2, the same child as for an empty list, until a code 16 message
            // brings orders.
            multiTypeLayout.showChild(2)
            SocketDispatcher.send(hashMapOf<String, Any>(
                "type" to ReviewAction.START.text,
                "packageCode" to 2
            ))
            // The video call list gets EventData 1 with true on start and 0 with false on pause.
            EventHub.post("VideoCallListFragment", EventData(1, data = true))
        } else {
            SocketDispatcher.send(hashMapOf<String, Any>(
                "type" to ReviewAction.PAUSE.text,
                "packageCode" to 2
            ))
            EventHub.post("VideoCallListFragment", EventData(0, data = false))
        }
    }

    /**
     * Sends the same pause command and event as setWorkState(false) without touching views.
     */
    override fun onDestroy() {
        super.onDestroy()
        SocketDispatcher.send(hashMapOf<String, Any>(
            "type" to ReviewAction.PAUSE.text,
            "packageCode" to 2
        ))
        EventHub.post("VideoCallListFragment", EventData(0, data = false))
    }

    /**
     * Pauses whenever the view is torn down, even while the fragment instance itself survives.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        SocketDispatcher.send(hashMapOf<String, Any>(
            "type" to ReviewAction.PAUSE.text,
            "packageCode" to 2
        ))
        EventHub.post("VideoCallListFragment", EventData(0, data = false))
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
