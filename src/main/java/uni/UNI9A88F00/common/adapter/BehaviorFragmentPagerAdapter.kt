package uni.UNI9A88F00.common.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Pager adapter over a list of fragments added in page order. By default only the current page is
 * resumed, so a page's onResume (and BaseFragment.onFirstResume) runs when it is shown.
 * @param capacity the expected number of pages
 */
class BehaviorFragmentPagerAdapter @JvmOverloads constructor(
    fm: FragmentManager,
    behavior: Int = BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,
    capacity: Int = 4
) : FragmentPagerAdapter(fm, behavior) {

    private val fragments = ArrayList<Fragment>(capacity)

    fun addFragment(fragment: Fragment) {
        fragments.add(fragment)
        notifyDataSetChanged()
    }

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size
}
