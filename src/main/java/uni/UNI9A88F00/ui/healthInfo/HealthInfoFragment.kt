/*
 * Hosts the health news screen: a toolbar with its back button hidden, and a tab layout tied to a
 * view pager. On first resume it loads the news types and creates one HealthInfoChildFragment per
 * type, passing the type through that fragment's arguments. The pager then gets its adapter, and
 * each tab is labelled with its type name.
 */
package uni.UNI9A88F00.ui.healthInfo

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.net.ui.setVisible
import app.util.observeListData
import uni.UNI9A88F00.R
import uni.UNI9A88F00.base.fragment.BaseFragment
import uni.UNI9A88F00.common.adapter.BehaviorFragmentPagerAdapter
import uni.UNI9A88F00.databinding.FragmentHealthInfoBinding
import uni.UNI9A88F00.databinding.RootIncludeToolbarBinding
import uni.UNI9A88F00.ui.healthInfo.vm.HealthInfoViewModel

class HealthInfoFragment : BaseFragment() {

    /**
     * Uses childFragmentManager so the pages live inside this fragment.
     */
    private val pagerAdapter by lazy { BehaviorFragmentPagerAdapter(childFragmentManager) }
    private val viewModel by viewModels<HealthInfoViewModel>()
    override val layoutId: Int = R.layout.fragment_health_info
    lateinit var toolbarBinding: RootIncludeToolbarBinding
    lateinit var binding: FragmentHealthInfoBinding

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        binding = FragmentHealthInfoBinding.bind(view)
        toolbarBinding = RootIncludeToolbarBinding.bind(view.findViewById(R.id.root_toolbar))
        toolbarBinding.tvToolbarBack.setVisible(false)
        toolbarBinding.tvToolbarTitle.text = "健康资讯"
    }

    override fun onFirstResume() {
        showLoading()
        // A null result leaves the pager with no adapter and no tabs.
        observeListData(viewModel.deviceApi.queryHealthNewsTypes(HashMap())) {
            if (it != null) {
                val arrayList = arrayListOf<String>()
                it.forEach { category ->
                    pagerAdapter.addFragment(HealthInfoChildFragment::class.java.newInstance().apply {
                        val bundle = Bundle()
                        bundle.putSerializable("data_category", category)
                        arguments = bundle
                    })
                    arrayList.add(category.name)
                }
                // Set only after every page is added, so the adapter's count is final when the
                // pager reads it.
                binding.viewPager.adapter = pagerAdapter
                // Keeps all pages alive, not just the neighbours, so returning to a tab does not
                // recreate its fragment.
                binding.viewPager.offscreenPageLimit = pagerAdapter.count
                binding.tabLayout.setupWithViewPager(binding.viewPager)
                // setupWithViewPager rebuilds the tabs from the adapter, so names are applied
                // afterwards, matched by index to the order the pages were added.
                arrayList.forEachIndexed { index, name ->
                    binding.tabLayout.getTabAt(index)?.text = name
                }
            }
        }
    }
}
