/*
 * Rebuilds the wallpaper tab pager each time the observed list of tab names changes. The
 * fragment's page list is refilled with one WallpaperTabFragment per name, and then a
 * WallpaperPagerAdapter that reads those pages is installed. The TabLayout is then linked to the
 * ViewPager2, and the first tab is styled as selected.
 */
package app.wallpaper.detail.lambda

import android.os.Bundle
import app.util.text.codec.strings.StringDecoder
import app.download.cache.DownloadLogger
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperFragment
import androidx.lifecycle.Observer
import app.wallpaper.module.layout.binding.WallpaperFragmentMainBinding
import com.google.android.material.tabs.TabLayoutMediator
import support.strings.TextDecoder

class WallpaperListObserver<T>(private val fragment: WallpaperFragment): Observer<T> {
    override fun onChanged(t: T) {
        // Unchecked cast: a list whose elements are not strings only fails later, at putString or
        // in the title configurator.
        val tabList = t as List<String>
        DownloadLogger.getLogger()
            .log(StringDecoder.decode(byteArrayOf(),79))
        // Clearing before refilling keeps the page list the same length and order as tabList,
        // which the adapter relies on when it indexes pages by position.
        fragment.getPageList().clear()
        tabList.forEach {
            val key = TextDecoder.decode(byteArrayOf(), 184)
            val page = WallpaperTabFragment()
            val bundle = Bundle()
            bundle.putString(key, it)
            page.arguments = bundle
            fragment.getPageList().add(page)
        }
        val pagerAdapter =
            WallpaperPagerAdapter(
                fragment,
                tabList,
                fragment
            )
        val binding = fragment.binding as WallpaperFragmentMainBinding
        // Keeps one page on each side of the current one alive off screen.
        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.isSaveEnabled = false
        binding.viewPager.adapter = pagerAdapter
        // 将TabLayout和ViewPager2进行管理
        val mediator = TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            true,
            true,
            TabTitleConfigurator(tabList)
        )
        mediator.attach()
        // 添加TabLayout的选中监听事件
        val tabLayout = binding.tabLayout
        val tabListener = WallpaperTabListener(fragment)
        // A new listener is added on every change, and listeners from earlier changes are not
        // removed here.
        tabLayout.addOnTabSelectedListener(tabListener)
        fragment.updateTabStyle(binding.tabLayout.getTabAt(0), true)
    }
}
