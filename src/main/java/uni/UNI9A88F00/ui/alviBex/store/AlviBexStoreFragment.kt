/*
 * Builds the store home page with two styled entries that open PrescriptionEditActivity and a
 * phone-number search of order history. The keyboard search action and the search button both call
 * search(). That method checks the input, shows loading and hands the request's result to
 * ShowHistoryOrderAction. During setup the fragment also posts an event on the
 * VideoCallListFragment channel of EventHub.
 */
package uni.UNI9A88F00.ui.alviBex.store

import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.net.ui.clickView
import app.net.ui.setColorOrDefault
import app.net.ui.setSize
import com.blankj.utilcode.util.ToastUtils
import camera.livebus.EventHub
import app.util.getColorFromRes
import app.util.launchRequest
import uni.UNI9A88F00.R
import uni.UNI9A88F00.base.fragment.BaseFragment
import uni.UNI9A88F00.bean.EventData
import uni.UNI9A88F00.databinding.FragmentAlviBexStoreBinding
import uni.UNI9A88F00.databinding.RootIncludeToolbarBinding
import uni.UNI9A88F00.ui.alviBex.store.vm.AlviBexStoreViewModel
import order.store.action.ShowHistoryOrderAction

class AlviBexStoreFragment : BaseFragment() {
    private lateinit var binding: FragmentAlviBexStoreBinding
    private lateinit var toolbarBinding: RootIncludeToolbarBinding

    override val layoutId = R.layout.fragment_order_pool_store
    /**
     * The view model is made directly inside lazy rather than through a ViewModelProvider. It
     * therefore belongs to this fragment instance and is not kept across configuration changes.
     */
    private val viewModel by lazy { AlviBexStoreViewModel() }


    override fun initViews(view: View, savedInstanceState: Bundle?) {
        binding = FragmentAlviBexStoreBinding.bind(view)
        toolbarBinding = RootIncludeToolbarBinding.bind(view.findViewById(R.id.root_toolbar))


        toolbarBinding.tvToolbarTitle.text = "首页"

        // Two spans share one TextView: a dark title line at size 18, then a grey prompt at size
        // 15.
        binding.tvImageSeeADoctor.text = SpannableStringBuilder()
            .append("图文问诊\n".setColorOrDefault(getColorFromRes(R.color.color333333)).setSize(18))
            .append("立即问诊".setColorOrDefault(getColorFromRes(R.color.color888888)).setSize(15))

        binding.tvImageSeeADoctor.clickView {
            startActivity(Intent(requireContext(), PrescriptionEditActivity::class.java))
        }

        binding.tvVideoSeeADoctor.text = SpannableStringBuilder()
            .append("视频问诊\n".setColorOrDefault(getColorFromRes(R.color.color333333)).setSize(18))
            .append("立即问诊".setColorOrDefault(getColorFromRes(R.color.color888888)).setSize(15))

        binding.tvVideoSeeADoctor.clickView {
            // The video entry differs from the image entry only by the edit_type extra of 0. The
            // image entry sends no extra.
            startActivity(Intent(requireContext(), PrescriptionEditActivity::class.java).also {
                it.putExtra("edit_type",0)
            })
        }

        binding.edtSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 执行搜索操作
                    search()
                }
                // Returning false leaves the action unconsumed, so the default editor handling
                // still runs after search().
                return false
            }
        })

        binding.tvSearch.clickView {
            search()
        }

        // This event is posted each time initViews runs, that is, once per view creation.
        EventHub.post("VideoCallListFragment", EventData(1, data = true))

    }


    /**
     * 根据手机号搜索
     */
    private fun search() {
        val telphone = binding.edtSearch.text.toString().trim()
        // Only the length is checked. A trimmed entry of 10 characters is rejected, while any
        // entry of 11 or more characters passes, whether or not it is all digits.
        if (TextUtils.isEmpty(telphone) || telphone.length < 11) {
            ToastUtils.showShort("请输入正确的号码")
            return
        }
        showLoading()
        val params = HashMap<String, Any?>()
        params["telphone"] = telphone
        launchRequest(viewModel.payApi.queryOrderHistory(params), onSuccess = ShowHistoryOrderAction(this))
    }
}
