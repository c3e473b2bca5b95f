/*
 * Lets the user pick a drug by typing a name, choosing from a paged search list, and filling in
 * either a dosage or a box count, then returns the edited DrugKindInfo to the caller as an
 * activity result. initData reads the kind, the drug, and the modify flag and position from the
 * intent, fills the form, and wires up the listeners. The name watcher starts a first-page search,
 * the scroll listener appends later pages, and tapping a result fills the form. The isSelecting
 * flag is shared by all three, so no search starts while code is setting the text or while a
 * request is running. Kind "0" uses the dosage, unit and usage fields, and any other kind uses a
 * box count.
 */
package uni.UNI9A88F00.ui.alviBex.store

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import order.store.action.ResetFlagRunnable
import order.store.action.SpecialUseTextUpdater
import app.drug.kind.adapter.DrugKindBinder
import app.net.ui.clickView
import app.net.ui.setVisible
import com.blankj.utilcode.util.ToastUtils
import app.util.dpToPx
import app.util.launchRequest
import uni.UNI9A88F00.R
import uni.UNI9A88F00.base.activity.BaseActivity
import uni.UNI9A88F00.base.adapter.BindItemAdapter
import uni.UNI9A88F00.bean.DrugKindInfo
import uni.UNI9A88F00.databinding.ActivityAddDrugBinding
import uni.UNI9A88F00.dialog.MedicineUsageDialog
import uni.UNI9A88F00.ui.alviBex.store.vm.AddDrugViewModel
import java.math.BigDecimal

class AddDrugActivity : BaseActivity() {
    internal lateinit var viewBinding: ActivityAddDrugBinding
    /**
     * Shared guard: while it is true, name changes start no search and scrolling loads no page. It
     * is declared internal, so it can be set from outside this class.
     */
    internal var isSelecting = false
    /**
     * The drug that the OK button fills in and returns. It comes from the intent or from a tapped
     * search result, and stays null when neither supplies one.
     */
    private var selectedDrugKind: DrugKindInfo? = null
    /**
     * Sent with every search and used to choose the form: "0" takes the dosage branch, and every
     * other value takes the box-count branch. It stays "1" when the intent carries no kind.
     */
    private var drugKind = "1"
    private val viewModel: AddDrugViewModel by viewModels()
    private val adapter = BindItemAdapter()
    /**
     * Keyword and page of the latest search. The scroll listener pages on this keyword, and typing
     * a new keyword resets the page to 1.
     */
    private var currentKeyword = ""
    private var currentPage = 1

    override val layoutId = R.layout.activity_add_drug
    /**
     * Both values are only echoed back in the result, so the caller can tell an edit from an add
     * and which entry to replace. The position is -1 when the intent gives none.
     */
    private var isModify = false
    private var position = -1

    override fun getContentLayoutId() = layoutId

    override fun initData(bundle: Bundle?) {
        setTitleText("添加药品")

        // Requires the base class to have inflated contentView already; otherwise the !! throws.
        viewBinding = ActivityAddDrugBinding.bind(contentView!!)
        intent?.also { it ->
            it.getStringExtra("data_drug_kind")?.let {
                drugKind = it
                // A kind of "1" hides the traditional-medicine section, and any other value shows
                // it.
                if (it == "1") {
                    viewBinding.traditionalLayout.setVisible(false)
                } else {
                    viewBinding.traditionalLayout.setVisible(true)
                }
            }
            selectedDrugKind = it.getSerializableExtra("data_drug_info") as DrugKindInfo?
            selectedDrugKind?.also { info ->
                if (!TextUtils.isEmpty(info.drugname)) {
                    // The flag is set before setText, so the name watcher sees it and does not
                    // search for the prefilled name.
                    isSelecting = true
                    viewBinding.edtDrug.setText(info.drugname)
                    // The runnable is posted 700 ms later on the main looper, so it runs after the
                    // text change above has been handled.
                    Handler(Looper.getMainLooper()).postDelayed(ResetFlagRunnable(this), 700)
                }

                if (!TextUtils.isEmpty(info.drugSpec)) {
                    viewBinding.tvSize.text = info.drugSpec
                }

                if (drugKind == "0") { // 中药
                    // 回显用量
                    if (!TextUtils.isEmpty(info.dosaNum)) {
                        viewBinding.edtDosage.setText(info.dosaNum.toString())
                    }

                    // With no stored unit, the form falls back to "g", and that is what the OK
                    // button saves.
                    if (TextUtils.isEmpty(info.dosaUnit)) {
                        viewBinding.tvUnit.text = "g"
                    } else {
                        viewBinding.tvUnit.text = info.dosaUnit.toString()
                    }

                    // The placeholder and its grey colour mark "no usage chosen". The OK button
                    // turns this exact text back into an empty usage name.
                    if (TextUtils.isEmpty(info.usageName)) {
                        viewBinding.tvSpecialUse.text = "请选择药品用法"
                        viewBinding.tvSpecialUse.setTextColor(0xFF757575.toInt())
                    } else {
                        viewBinding.tvSpecialUse.text = info.usageName
                        viewBinding.tvSpecialUse.setTextColor(0xFF353535.toInt())
                    }
                } else { // 西药
                    viewBinding.tvSaleUnit.text = "盒"
                    if (!TextUtils.isEmpty(info.saleAmount)) {
                        viewBinding.adderView.value = info.saleAmount
                    }
                }
            }

            isModify = it.getBooleanExtra("data_drug_modify", false)
            if (isModify) {
                setTitleText("修改药品")
            }
            position = it.getIntExtra("data_drug_modify_position", -1)
        }

        viewBinding.edtDrug.addTextChangedListener(nameWatcher)

        // Name and spec must both have text. Every other check runs only after that passes.
        viewBinding.buttonOk.setOnClickListener {
            val name = viewBinding.edtDrug.text.toString()
            val doage = viewBinding.tvSize.text
            if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(doage)) {
                val amount = viewBinding.adderView.value.toString()
                val intent = Intent()
                intent.putExtra("data_drug_modify", isModify) // 用来指定是修改药品
                intent.putExtra("data_drug_modify_position", position) // 用来指定位置
                if (drugKind == "0") { // 中药
                    val num = viewBinding.edtDosage.text.toString()
                    if (TextUtils.isEmpty(num)) {
                        ToastUtils.showShort("请输入药品每次用量")
                        return@setOnClickListener
                    } else {
                        try {
                            if (num.toDouble() <= 0) {
                                ToastUtils.showShort("请输入正确的药品每次用量")
                                return@setOnClickListener
                            }
                        } catch (e: Exception) {
                            ToastUtils.showShort("请输入正确的药品每次用量")
                            return@setOnClickListener
                        }
                    }
                    val unit = viewBinding.tvUnit.text.toString()
                    var useName = viewBinding.tvSpecialUse.text.toString()
                    if (useName == "请选择药品用法") {
                        useName = ""
                    }
                    selectedDrugKind?.also {
                        it.usageName = useName
                        it.dosaUnit = unit
                        // Normalises the dosage: "2.50" becomes 2.5 and then "2.5", while "10"
                        // becomes 10.0, then 1E+1 after stripping, and toPlainString turns it back
                        // into "10".
                        it.dosaNum = BigDecimal(num.toDouble().toString()).stripTrailingZeros().toPlainString()
                        intent.putExtra("data_drug_info", it)
                    }
                } else {
                    // Any kind other than "0" always stores the unit as a box together with the
                    // adder's count.
                    selectedDrugKind?.also {
                        it.saleUnit = "盒"
                        it.saleAmount = amount
                        intent.putExtra("data_drug_info", it)
                    }
                }

                // When selectedDrugKind is null, the result is still RESULT_OK but carries only
                // the modify flag and position, with no drug extra.
                setResult(RESULT_OK, intent)
                finish()
            } else {
                ToastUtils.showShort("请填写药品信息")
            }
        }
        // The arrow icon is switched before the usage dialog opens, and SpecialUseTextUpdater
        // handles the picked item.
        viewBinding.tvSpecialUse.clickView {
            viewBinding.ivSpecialDownUp.setImageResource(R.drawable.icon_put_it_up)
            val dialog = MedicineUsageDialog()
            dialog.usageType = 2
            dialog.setItemClick(SpecialUseTextUpdater(this@AddDrugActivity))
            dialog.showSafely(supportFragmentManager)
        }

        // Tapping a search result makes that item the drug to return, hides the list, and copies
        // its fields into the form.
        val drugKindBinder = DrugKindBinder { view, item, position ->
            // 选择药品
            selectedDrugKind = item
            isSelecting = true
            viewBinding.cardView.setVisible(false)
            viewBinding.edtDrug.setText(item.drugname ?: "")
            // 输入框联想延迟500ms，避免立即触发onTextChanged
            Handler().postDelayed(ResetFlagRunnable(this), 500)
            viewBinding.tvSize.text = item.drugSpec ?: ""

            // 回显用量
            if (!TextUtils.isEmpty(item.dosaNum)) {
                viewBinding.edtDosage.setText(item.dosaNum.toString())
            }
            if (TextUtils.isEmpty(item.dosaUnit)) {
                viewBinding.tvUnit.text = "g"
            } else {
                viewBinding.tvUnit.text = item.dosaUnit.toString()
            }
            viewBinding.tvSaleUnit.text = "盒"
            // A usage of "usage_days" or an empty usage is not shown, and the usage text changes
            // only for kind "0".
            item.usageName?.also {
                if (it != "usage_days" && it != "" && drugKind == "0") {
                    viewBinding.tvSpecialUse.text = item.usageName
                }
            }
        }
        adapter.register(drugKindBinder)
        viewBinding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {

            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // Only the first row gets a top offset of 8 dp, so the list does not sit flush
                // against the card's edge.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.set(0, dpToPx(8), 0, 0)
                }
            }
        })
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        viewBinding.recyclerView.adapter = adapter
        viewBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Once a first page returns fewer than 10 items, this stops all further page loads
                // until a new search runs.
                if (!hasMore) return

                // 可见区域高度
                val extent = recyclerView.computeVerticalScrollExtent()
                // 已滚动距离
                val offset = recyclerView.computeVerticalScrollOffset()
                // 内容总高度
                val range = recyclerView.computeVerticalScrollRange()
                // Bottom check, for example extent 600 plus offset 1400 reaching a range of 2000.
                // isSelecting prevents a second request while one is in flight, and an empty
                // keyword means no search has run yet.
                if (extent + offset >= range && !isSelecting && !TextUtils.isEmpty(currentKeyword)) {
                    isSelecting = true
                    // The page moves forward before the request, and the results are appended
                    // rather than replacing the list.
                    currentPage++
                    val data = viewModel.searchDrugKinds(drugKind, currentKeyword, currentPage.toString())
                    launchRequest(data, onError = {
                        isSelecting = false
                    }, afterFinish = {
                        isSelecting = false
                    }, onSuccess = {
                        adapter.addItems(it)
                    })
                }
            }
        })

        // 小数2位限制
        viewBinding.edtDosage.addTextChangedListener(DecimalLimitWatcher())


    }

    /**
     * Keeps at most two digits after the first dot in the dosage field.
     */
    class DecimalLimitWatcher : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            // 处理小数位位数限制
            if (s != null) {
                var text = s.toString().trim()
                val posDot = text.indexOf(".")
                if (posDot < 0) return
                // For "1.234" the dot is at 1 and three digits follow, so delete(4, 5) removes the
                // third decimal and leaves "1.23". Editing the Editable fires afterTextChanged
                // again, so a pasted "1.2345" shrinks one digit per pass until it reaches "1.23".
                if (text.length - posDot - 1 > 2) {
                    // 删除下标2位以后的数
                    s.delete(posDot + 2 + 1, posDot + 3 + 1)
                }
            }
        }
    }

    /**
     * A non-empty name typed by the user starts a fresh page-1 search. Empty text, or text set
     * while isSelecting is true, only hides the result card.
     */
    private val nameWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            val text = s.toString()
            if (!TextUtils.isEmpty(text) && !isSelecting) {
                currentKeyword = text
                currentPage = 1
                isSelecting = true
                val data = viewModel.searchDrugKinds(drugKind, text, "1")
                // On success the card is shown and the list is replaced. hasMore becomes true only
                // for 10 or more items, so 7 results turn paging off.
                launchRequest(data, onError = {
                    viewBinding.cardView.setVisible(false)
                    isSelecting = false
                }, afterFinish = {
                    isSelecting = false
                }, onSuccess = {
                    viewBinding.cardView.setVisible(true)
                    hasMore = (it?.size ?: 0) >= 10
                    adapter.clear()
                    adapter.addItemsWithoutNotify(it)
                    adapter.notifyDataSetChanged()
                })
            } else {
                viewBinding.cardView.setVisible(false)
            }
        }
    }

    /**
     * Starts as true and is recomputed only by a first-page search in the name watcher.
     */
    private var hasMore = true
}
