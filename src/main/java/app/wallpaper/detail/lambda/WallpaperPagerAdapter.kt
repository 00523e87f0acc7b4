/*
 * Supplies ViewPager2 with fragments already held in the WallpaperFragment's page list; the count
 * comes from the titles list, so the two lists must stay the same length.
 */
package app.wallpaper.detail.lambda

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperFragment

class WallpaperPagerAdapter(private val fragment: WallpaperFragment, private val pages:List<String> ,fragment1: Fragment) : FragmentStateAdapter(fragment1.childFragmentManager, fragment1.lifecycle) {
    override fun getItemCount(): Int {
        return pages.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragment.getPageList()[position]
    }
}
