/*
 * Shows a paged, searchable list of drug groups fetched through the view model's shop API, with a
 * toolbar toggle between two drug kinds. The base refresh activity calls fetchPage with a page
 * number, and the current keyword and kind flag form each request. A keyboard search action, the
 * search button or the toggle copies the edit text into keyword, switches the layout to child 1
 * and reloads. The toggle also updates the shared item binder's showAppNumber before reloading.
 */
package uni.UNI9A88F00.ui.me.pharmacy

import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import app.net.ui.clickView
import messagenotification.adapter.item.DrugDictionaryItem
import app.util.AppUtils
import uni.UNI9A88F00.R
import uni.UNI9A88F00.base.activity.BaseSmartRefreshActivity
import uni.UNI9A88F00.bean.ApiResponse
import uni.UNI9A88F00.bean.CommonPageList
import uni.UNI9A88F00.bean.DrugKindInfo
import uni.UNI9A88F00.databinding.ActivityDrugDictionaryBinding
import uni.UNI9A88F00.ui.me.pharmacy.vm.DrugDictionaryViewModel

class DrugDictionaryActivity : BaseSmartRefreshActivity<DrugKindInfo>() {
    val viewModel: DrugDictionaryViewModel by viewModels()
    lateinit var binding: ActivityDrugDictionaryBinding
    override val layoutId: Int = R.layout.activity_drug_dictionary
    /**
     * Registers drugTypeFilter as the binder for DrugKindInfo rows in the base adapter.
     */
    override fun reset() {
        adapter.register(DrugKindInfo::class.java, drugTypeFilter)
    }

    /**
     * Starts as "a", so the first load queries that name; each search replaces it with the edit
     * text, which may be empty.
     */
    var keyword = "a"
    var useChineseMedicine = true
    /**
     * The page size is fixed at 20. keyword and useChineseMedicine are read when the request is
     * built, so they must be set before loadData runs.
     */
    override fun fetchPage(page: Int): LiveData<ApiResponse<CommonPageList<DrugKindInfo>>> {
        // Flag sent as "1" for western medicine, "0" for Chinese medicine (as in AddDrugActivity), so
        // useChineseMedicine true lists western drugs; all query values travel as strings.
        val drugKind = if (useChineseMedicine) "1" else "0"
        return viewModel.shopApi.queryDrugGroups(
            hashMapOf<String, Any>(
                "name" to keyword,
                "limit" to "20",
                "page" to page.toString(),
                "drug_kind" to drugKind
            )
        )
    }

    /**
     * One binder instance is shared by all rows. The toggle keeps its showAppNumber equal to
     * useChineseMedicine.
     */
    val drugTypeFilter = DrugDictionaryItem()

    @SuppressLint("SetTextI18n")
    override fun afterOnCreate(bundle: Bundle?) {
        setTitle("药品字典")
        // Must run before the listeners below, which read binding.edtSearch. baseRootView!! throws
        // if the root view is null.
        binding = ActivityDrugDictionaryBinding.bind(baseRootView!!)
        val tvSwitch = TextView(this).apply {
            setTextColor(0xFF666666.toInt())
            text = "切换到中药"
            textSize = 16f
            setPadding(0, 0, AppUtils.dpToPx(16), 0)
            clickView {
                // Flips the flag and sets the label to the other kind. For example, true becomes
                // false and the text becomes "切换到西药", so the next request sends drug_kind "0".
                if (useChineseMedicine) {
                    useChineseMedicine = false
                    text = "切换到西药"
                } else {
                    useChineseMedicine = true
                    text = "切换到中药"
                }
                drugTypeFilter.showAppNumber = useChineseMedicine
                search()
            }
        }
        addToolbarRightView(
            tvSwitch,
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        )
        recyclerView?.apply {
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // Every row gets 14dp left and right insets and an 8dp gap below.
                    outRect.set(
                        AppUtils.dpToPx(14),
                        0,
                        AppUtils.dpToPx(14),
                        AppUtils.dpToPx(8)
                    )
                }
            })
        }
        binding.edtSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
            }
            // Returning false leaves the editor action unconsumed, so default handling still runs
            // after the search.
            false
        }
        binding.tvSearch.clickView {
            search()
        }
        // Same steps as search(), but keeps the initial keyword instead of reading the empty edit
        // text.
        multiTypeLayout2?.showChild(1)
        loadData(true)
    }

    private fun search() {
        keyword = binding.edtSearch.text.toString()
        multiTypeLayout2?.showChild(1)
        loadData(true)
    }
}
