/*
 * Contract for a tab pager that exposes its items, ViewPager and TabLayout, and lets callers
 * replace single items or refresh them.
 */
package app.tabs.pager

import androidx.viewpager.widget.ViewPager
import app.tabs.pager.item.TabItem
import com.google.android.material.tabs.TabLayout

interface PagerTabs {
    fun setItem(position: Int, entry: TabItem?)
    fun getItems(): List<TabItem>?
    fun refresh()
    val viewPager: ViewPager
    fun getTabLayout(): TabLayout
}
