/*
 * Supplies ViewPager2 pages from BgMainFragment. The page count follows titles, while each page is
 * the prebuilt fragment in items, so items needs at least as many entries.
 */
package app.background.tabs

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.mc.cpyr.molule_change_background.view.fragment.BgMainFragment

class TabPagerAdapter(
    private val fragment: BgMainFragment,
    fragmentActivity: FragmentActivity
) : FragmentStateAdapter(
    fragmentActivity.supportFragmentManager, fragmentActivity.lifecycle
) {
    override fun getItemCount(): Int = fragment.titles.size
    override fun createFragment(position: Int): Fragment =
        fragment.items[position]
}
