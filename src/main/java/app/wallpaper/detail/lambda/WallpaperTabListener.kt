/*
 * Responds to tab changes on the wallpaper screen. A selection is logged, reported as a warning
 * and broadcast with the tab position, and then the fragment restyles the tab as selected. An
 * unselection only restyles the tab as unselected, and a reselection does nothing.
 */
package app.wallpaper.detail.lambda

import app.common.util.CoroutineUtils
import app.debug.AppLogger
import app.download.cache.DownloadLogger
import app.text.decoder.StringDecoder
import com.google.android.material.tabs.TabLayout
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperFragment
import support.strings.StringTables

/**
 * lambda表达式优化类型 - Tab选择监听器实现
 * 实现壁纸tab切换时的响应逻辑
 */
class WallpaperTabListener(private val fragment: WallpaperFragment) : TabLayout.OnTabSelectedListener {
    
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // tab is nullable, so the logged text and position read "null" when no tab is passed.
        DownloadLogger.getLogger().log("${StringDecoder.decode(byteArrayOf(), 221)}${tab?.text}${StringTables.decode(byteArrayOf(), 133)}${tab?.position.toString()}")
        
        // 发送Tab切换事件
        AppLogger.logWarning(StringTables.decode(byteArrayOf(), 107))

        // The broadcast is skipped for a null tab, but updateTabStyle below still receives that
        // null tab.
        tab?.let {
            AppLogger.broadcast(
                StringTables.decode(byteArrayOf(), 229),
                mapOf(
                    StringTables.decode(byteArrayOf(), 226) to "${tab.position}"
                )
            )
        }

        with(fragment) {
            // 通过壁纸Fragment对tab的选中做相关样式更新
            updateTabStyle(tab, true)
        }
    }
    
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        with(fragment) {
            // 通过壁纸Fragment对tab的**非选中**做相关样式更新
            updateTabStyle(tab, false)
        }
    }
    
    override fun onTabReselected(tab: TabLayout.Tab?) {
        // TabLayout的重新选择事件（目前不处理）
    }
}
