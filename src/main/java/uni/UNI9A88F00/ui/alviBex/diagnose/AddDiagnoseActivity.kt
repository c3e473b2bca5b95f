/*
 * Shows a searchable, paged list of diagnoses for the prescription id passed in the intent, and
 * lets the user pick one or enter a custom diagnosis. initData copies the intent extras into the
 * view model, adds a floating button that opens CustomDiagnoseDialog, and wires both the keyboard
 * search action and the search button to reload from the first page. fetchPage turns a page number
 * into a request built from the current search text and the stored extras, sent through the view
 * model's payApi. reset registers the row binder, which highlights the search text in each name
 * and hands taps to DiagnoseItemClickAction.
 */
package uni.UNI9A88F00.ui.alviBex.diagnose

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.LiveData
import androidx.viewbinding.ViewBinding
import app.ui.adapter.BaseBindItemAdapter
import app.net.ui.clickView
import app.net.ui.setColor
import app.net.ui.toSpannable
import app.diagnose.select.DiagnoseItemClickAction
import app.diagnose.select.DiagnoseSelectListener
import app.util.AppUtils
import uni.UNI9A88F00.R
import uni.UNI9A88F00.base.activity.BaseSmartRefreshActivity
import uni.UNI9A88F00.bean.ApiResponse
import uni.UNI9A88F00.bean.CommonPageList
import uni.UNI9A88F00.bean.Diagnose
import uni.UNI9A88F00.databinding.ActivityAddDiagnoseBinding
import uni.UNI9A88F00.databinding.ItemDiagnoseBinding
import uni.UNI9A88F00.ui.alviBex.diagnose.dialog.CustomDiagnoseDialog
import uni.UNI9A88F00.ui.alviBex.diagnose.vm.AddDiagnoseViewModel

class AddDiagnoseActivity :
    BaseSmartRefreshActivity<Diagnose>() {
    private val layoutRes = R.layout.activity_add_diagnose

    override fun getContentLayoutId(): Int {
        return layoutRes
    }

    private val viewModel: AddDiagnoseViewModel by viewModels()

    private lateinit var binding: ActivityAddDiagnoseBinding
    override fun initData(bundle: Bundle?) {
        setToolbarTitle("添加诊断")
        binding = ActivityAddDiagnoseBinding.bind(baseRootView!!)
        // The rpId extra is stored in diagnosis and sent back as rpId in every page request.
        // newIntent sets only this extra, so the two values below stay null when the screen is
        // opened through it.
        viewModel.diagnosis = intent.getStringExtra(EXTRA_RP_ID)
        viewModel.diagnosisCode = intent.getStringExtra("commDrugName")
        viewModel.diagnosisNote = intent.getStringExtra("spec")
        val floatBtn = TextView(this)
        floatBtn.setPadding(AppUtils.dp(8), 0, AppUtils.dp(8), 0)
        floatBtn.text = "自定义诊断"
        floatBtn.clickView {
            CustomDiagnoseDialog().apply {
                listener = DiagnoseSelectListener(this@AddDiagnoseActivity)
            }.showSafely(supportFragmentManager)
        }
        AppUtils.addViewToActivity(this, floatBtn)
        // A custom diagnosis dialog the system restored with this screen gets its listener back.
        supportFragmentManager.fragments.filterIsInstance<CustomDiagnoseDialog>().forEach { it.listener = DiagnoseSelectListener(this) }
        binding.edit.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                // Only the keyboard search action starts a search; any other action returns false
                // so the default handling still applies.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    AppUtils.hideSoftKeyboard(binding.edit)
                    multiTypeLayout2?.showChild(1)
                    this@AddDiagnoseActivity.loadData(true)
                    return true // 返回true表示事件已被消费
                }
                return false // 返回false表示未处理
            }
        })
        binding.tvSearch.clickView {
            AppUtils.hideSoftKeyboard(binding.edit)
            multiTypeLayout2?.showChild(1)
            this@AddDiagnoseActivity.loadData(true)
        }
        // The same show-then-load-first-page sequence runs for the keyboard action, the search
        // button and the first open, so change all three together.
        multiTypeLayout2?.showChild(1)
        this@AddDiagnoseActivity.loadData(true)

    }

    override fun reset() {
        adapter.register(Diagnose::class.java, object : BaseBindItemAdapter<ViewBinding, Diagnose>() {
            override fun getLayoutId(): Int {
                return R.layout.item_diagnose
            }

            override fun onBindItem(binding: ViewBinding, item: Diagnose, position: Int) {
                binding as ItemDiagnoseBinding
                item as Diagnose
                // A null icdName leaves the row's text null. Only the first match is coloured: for
                // the name "Acute gastritis" and the key "gastritis", indexOf gives 6 and the
                // colour spans 6 to 15.
                binding.textView.text = item.icdName?.run {
                    // The key is read from the search box each time a row binds, not when its page
                    // was fetched, so it can differ from the query that returned the row.
                    val key = this@AddDiagnoseActivity.binding.edit.text.toString()
                    val color = AppUtils.getColorFromRes(R.color.color1189FF)
                    // 高亮名称中包含的搜索关键字
                    var spannable = toSpannable()
                    if (spannable.indexOf(key) != -1) {
                        spannable = spannable.setColor(color, indexOf(key), indexOf(key) + key.length)
                    }
                    spannable
                }
                binding.textView.clickView(DiagnoseItemClickAction(this@AddDiagnoseActivity, item))

            }

            override fun createViewBinding(itemView: View): ViewBinding {
                return itemView.run {
                    ItemDiagnoseBinding.bind(this)
                }
            }
        })
    }

    /**
     * The keyword is read from the search box at call time, and each page asks for at most 30
     * rows.
     */
    override fun fetchPage(page: Int): LiveData<ApiResponse<CommonPageList<Diagnose>>> {
        val paramsMap = hashMapOf<String, Any?>(
            "keyword" to binding.edit.text.toString(),
            "limit" to 30,
            "page" to page,
            "rpId" to viewModel.diagnosis,
            "commDrugname" to viewModel.diagnosisCode,
            "spec" to viewModel.diagnosisNote,

            )
        return viewModel.payApi.queryDiagnoses(paramsMap)
    }

    companion object {
        private const val EXTRA_RP_ID = "rpId"

        @JvmStatic
        fun newIntent(context: Context, rpId: String?): Intent {
            val intent = Intent(context, AddDiagnoseActivity::class.java)
            intent.putExtra(EXTRA_RP_ID, rpId)
            return intent
        }
    }
}
