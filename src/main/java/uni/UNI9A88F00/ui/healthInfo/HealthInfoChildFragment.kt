/*
 * Shows one health news category as a horizontal row of sub-category tabs above a paged list. The
 * category arrives through the fragment arguments in onCreate. onFirstResume builds one tab per
 * child and starts the first load. Each tab click stores its index and reloads, so fetchPage
 * queries whichever child the current selectedTabIndex points at.
 */
package uni.UNI9A88F00.ui.healthInfo

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.health.info.HealthInfoChildBinder
import app.health.info.HealthInfoChildTabBinder
import app.ui.history.prescription.CategoryListMapper
import app.util.bindAdapter
import uni.UNI9A88F00.R
import uni.UNI9A88F00.base.adapter.BindItemAdapter
import uni.UNI9A88F00.base.fragment.BaseSmartRefreshListFragment
import uni.UNI9A88F00.bean.ApiResponse
import uni.UNI9A88F00.bean.BaseSelect
import uni.UNI9A88F00.bean.CommonPageList
import uni.UNI9A88F00.bean.HealthCategory
import uni.UNI9A88F00.bean.HealthInfoChildTabItem
import uni.UNI9A88F00.databinding.FragmentHealthInfoChildBinding
import uni.UNI9A88F00.ui.healthInfo.vm.HealthInfoChildViewModel

class HealthInfoChildFragment : BaseSmartRefreshListFragment<HealthCategory>() {

    lateinit var binding: FragmentHealthInfoChildBinding
    /**
     * Index into category.children. It starts at 0 to match the tab that onFirstResume marks as
     * selected.
     */
    var selectedTabIndex = 0
    /**
     * Stays null when no arguments were passed; the tab row is then empty and fetchPage sends an
     * empty typeId.
     */
    var category: HealthCategory? = null
    override val layoutId: Int = R.layout.fragment_health_info_child
    private val tabAdapter by lazy { BindItemAdapter() }
    private val viewModel by viewModels<HealthInfoChildViewModel>()

    override fun reset() {
        // Registers how HealthCategory rows are drawn in the inherited list adapter.
        listAdapter.registerBinder(HealthCategory::class, HealthInfoChildBinder())
    }

    override fun fetchPage(page: Int): LiveData<ApiResponse<CommonPageList<HealthCategory>>> {
        var typeId = ""
        try {
            // With three children and selectedTabIndex 1, typeId becomes the second child's id as
            // a string. A null category or null children leaves it empty.
            category?.children?.let { typeId = it.get(selectedTabIndex).id.toString() }
        } catch (e: Exception) {
            // an out-of-range tab leaves typeId empty
        }
        val params = HashMap<String, Any>()
        params["typeId"] = typeId
        val result = viewModel.deviceApi.queryHealthCategories(params)
        val temp = CommonPageList<HealthCategory>()
        // Turns the API response into a page list through CategoryListMapper, starting from a
        // fresh empty CommonPageList on each request.
        return result.map(CategoryListMapper(temp)::apply)
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        val binding = FragmentHealthInfoChildBinding.bind(view)
        this.binding = binding
        tabAdapter.registerBinder(HealthInfoChildTabItem::class, HealthInfoChildTabBinder() {
            selectedTabIndex = it
            // Switches the layout to its list child before reloading from the first page for the
            // newly chosen tab.
            multiTypeLayout?.showChild(1)
            loadData(true)
        })
        // A one-row staggered grid that scrolls horizontally keeps all tabs on a single line.
        binding.recyclerViewTab.bindAdapter(tabAdapter, StaggeredGridLayoutManager(1, RecyclerView.HORIZONTAL))
    }

    override fun onFirstResume() {
        multiTypeLayout?.showChild(1)
        loadData(true)
        val list = mutableListOf<BaseSelect>()
        category?.children?.forEachIndexed { index, category ->
            val select = HealthInfoChildTabItem(category.name)
            // Only the first tab starts selected, matching the initial selectedTabIndex of 0.
            select.select = index == 0
            list.add(select)
        }
        tabAdapter.replaceItems(list)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The key must match the one HealthInfoFragment uses when it builds each child.
        arguments?.let { category = it.getSerializable("data_category") as HealthCategory }
    }
}
