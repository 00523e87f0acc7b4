/*
 * Supplies each tab's text from a fixed list, picked by the tab's position.
 */
package app.wallpaper.detail.lambda

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

// 辅助类实现 TabLayoutMediator.TabConfigurationStrategy 接口
class TabTitleConfigurator(
    private val titles: List<CharSequence>
) : TabLayoutMediator.TabConfigurationStrategy {
    /**
     * position indexes titles directly, so a tab count beyond the list size throws
     * IndexOutOfBoundsException.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = titles[position]
    }
}
