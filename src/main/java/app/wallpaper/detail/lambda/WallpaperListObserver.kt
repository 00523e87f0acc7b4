package app.wallpaper.detail.lambda

import android.os.Bundle
import app.util.text.codec.strings.StringDecoder
import app.download.cache.DownloadLogger
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperFragment
import oO00ooOO.oO0O0ooo.ooOO000o_2
import support.strings.TextDecoder

class WallpaperListObserver<T>(private val fragment: WallpaperFragment): ooOO000o_2<T> {
    override fun onChanged(t: T) {
        val tabList = t as List<String>
        DownloadLogger.getLogger()
            .log(StringDecoder.decode(byteArrayOf(),79))
        fragment.pageList.clear()
        tabList.forEach {
            val key = TextDecoder.decode(byteArrayOf(), 184)
            val page = TabPageFragment()
            val bundle = Bundle()
            bundle.putString(key, it)
            page.arguments = bundle
            fragment.pageList.add(page)
        }
        val pagerAdapter =
            WallpaperPagerAdapter(
                fragment,
                tabList,
                fragment
            )
        fragment.binding.viewPager.offscreenPageLimit = 1
        fragment.binding.viewPager.isSaveEnabled = false
        fragment.binding.viewPager.adapter = pagerAdapter
        // 将TabLayout和ViewPager2进行管理
        val mediator = o000Oo00.oO0O0ooo.o0000.ooO0O0O.ooOoo00.o0Oo0(
            fragment.binding.tabLayout,
            fragment.binding.viewPager,
            true,
            true,
            TabTitleStrategy(tabList)
        )
        mediator.o0000()
        // 添加TabLayout的选中监听事件
        val tabLayout = fragment.binding.tabLayout
        val tabListener = WallpaperTabListener(fragment)
        if (!tabLayout.o00OoOOo.contains(tabListener)) {
            tabLayout.o00OoOOo.add(tabListener)
        }
        fragment.updateTabStyle(fragment.binding.tabLayout.ooOOoOo0(0), true)
    }
}
