/*
 * Sets up a feed tab's pager on the given fragment. It attaches the adapter, registers a
 * page-change callback that logs the selected item's code and name through AppLogger, and adds a
 * tab listener built on the pager. Must run after owner.binding holds a NewsFeedTabBinding, or the
 * casts throw.
 */
package app.ads.api

import app.news.sdk.ads.api.databinding.NewsFeedTabBinding as FeedTabBinding
import app.debug.AppLogger
import app.util.strings.StringDecoder
import io.reactivex.rxjava3.functions.Consumer
import lib.strings.TextDecoder

/**
 * Sets the pager adapter on the host's ViewPager2 and links the pager with its TabLayout.
 */
class TabSetupTask(val owner: NewsFeedTabFragment) : Runnable {
    override fun run() {
        // May be null; the adapter is still assigned, but selections are then not logged.
        val pagerAdapter = owner.createPagerAdapter()

        val viewPager = (owner.binding as FeedTabBinding).pager
        viewPager.adapter = pagerAdapter

        val tabLayout = (owner.binding as FeedTabBinding).tabLayout

        // Reports the item of the selected page
        val onPageSelected = object : Consumer<Int> {
            override fun accept(position: Int) {
                // The callback is registered even with no adapter, so this check is what skips
                // logging.
                if (pagerAdapter != null) {
                    // The position comes from the pager and indexes the same adapter's items, so
                    // item 0 is logged for the first page.
                    val tabItem = pagerAdapter.items[position]

                    AppLogger.broadcast(
                        TextDecoder.decode(byteArrayOf(), 255),
                        mapOf(
                            TextDecoder.decode(byteArrayOf(), 185) to tabItem.code,
                            StringDecoder.decode(byteArrayOf(), 119) to tabItem.name
                        )
                    )
                }
            }
        }

        val tabPageChangeCallback = TabPageChangeCallback(tabLayout, onPageSelected)

        viewPager.registerOnPageChangeCallback(tabPageChangeCallback)

        // Link ViewPager with TabLayout
        val tabSelectionListener = ViewPagerTabListener(viewPager)
        tabLayout.addOnTabSelectedListener(tabSelectionListener)
    }
}
