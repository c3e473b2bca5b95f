/*
 * Hosts two message fragments in a tabbed ViewPager, with system messages first and prescription
 * messages second. The fragments are added in the same order as tabTitles because tab text is
 * assigned by index after the tabs are linked to the pager.
 */
package uni.UNI9A88F00.ui.me.pharmacy

import android.os.Bundle
import uni.UNI9A88F00.R
import uni.UNI9A88F00.base.activity.BaseActivity
import uni.UNI9A88F00.common.adapter.BehaviorFragmentPagerAdapter
import uni.UNI9A88F00.databinding.ActivityMessageBinding
import uni.UNI9A88F00.ui.me.pharmacy.fragment.MessagePrescriptionFragment
import uni.UNI9A88F00.ui.me.pharmacy.fragment.MessageSystemFragment

class MessageActivity : BaseActivity() {
    lateinit var bind: ActivityMessageBinding

    val pagerAdapter: BehaviorFragmentPagerAdapter by lazy {
        BehaviorFragmentPagerAdapter(supportFragmentManager, 0, 2)
    }
    private val tabTitles by lazy {
        listOf("系统消息", "处方消息")
    }

    override val layoutId: Int = R.layout.activity_message

    override fun afterOnCreate(bundle: Bundle?) {
        setTitle("消息")
        bind = ActivityMessageBinding.bind(baseRootView!!)
        pagerAdapter.apply {
            addFragment(MessageSystemFragment())
            addFragment(MessagePrescriptionFragment())
        }
        bind.viewPager.apply {
            adapter = pagerAdapter
            // Set after both fragments are added, so the limit covers every page and off-screen
            // pages are kept rather than recreated.
            offscreenPageLimit = pagerAdapter.count
        }
        bind.tabLayout.apply {
            // setupWithViewPager rebuilds the tabs from the adapter, so the titles are set
            // afterwards by index; setting them earlier would be overwritten.
            setupWithViewPager(bind.viewPager)
            getTabAt(0)?.text = tabTitles[0]
            getTabAt(1)?.text = tabTitles[1]
        }
    }
}
