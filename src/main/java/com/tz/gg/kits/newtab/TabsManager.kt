/*
 * Manages a tab strip and its view pager. refreshTabs builds fragments for selectable tab items,
 * keeps the items that end up with a fragment, feeds them to a lazily created pager adapter, and
 * gives each tab a label and a custom view. As a lifecycle observer, it registers a local
 * broadcast receiver on ON_CREATE and unregisters it on ON_DESTROY; the receiver finds a tab by id
 * and updates its badge. selectTab and the receiver look tabs up against the adapter's current
 * items, so they only find tabs once refreshTabs has filled the adapter.
 */
package com.tz.gg.kits.newtab

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.material.tabs.TabLayout
import app.frame.core.component.base.activity.AppComponentHolder
import app.tabs.pager.PagerTabs
import app.tabs.pager.TabsHelper
import app.pager.adapter.ListPagerAdapter
import app.ui.tab.badge.Badgeable
import app.ui.tab.badge.TabHolder
import app.framework.base.core.infra.logging.AppLog
import oO00ooOO.oo00o0o0.o0000 as StringDecoder
import o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000 as TextDecoder

class TabsManager(private val activity: AppComponentHolder,
                  private val tabsView: PagerTabs) : LifecycleObserver {

    companion object{
        private val TAG = StringDecoder.ooOoO0oo(byteArrayOf(), 162)
    }

    /**
     * The adapter is built on first access from the activity's supportFragmentManager.
     */
    private val tabAdapterLazy = lazy {
        ListPagerAdapter(activity.supportFragmentManager)
    }

    private val tabAdapter: ListPagerAdapter by tabAdapterLazy

    val host: PagerTabs get() = tabsView

    val owner: AppComponentHolder get() = activity

    /**
     * The tab's position indexes straight into the adapter items, so tab order must match the list
     * refreshTabs passed to the adapter.
     */
    val tabSelectedListener = object: TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {

        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {

        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            // A null tab is ignored.
            tab ?: return
            val position = tab.position
            tabsView.setItem(position, tabAdapter.items[position])
        }
    }

    private val badgeReceiver = object: BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent ?: return
            val action = intent.action

            AppLog.logWarning(TextDecoder.o0000(byteArrayOf(), 69), StringDecoder.ooOoO0oo(byteArrayOf(), 222) + action)

            when(action) {
                TextDecoder.o0000(byteArrayOf(), 194) -> {
                    // Missing extras fall back to -1 for the tab id and badge and to false for
                    // canceled.
                    val tabId = intent.getIntExtra(TextDecoder.o0000(byteArrayOf(), 209), -1)
                    val canceled = intent.getBooleanExtra(StringDecoder.ooOoO0oo(byteArrayOf(), 199), false)
                    val badge = intent.getIntExtra(StringDecoder.ooOoO0oo(byteArrayOf(), 134), -1)
                    AppLog.logWarning(StringDecoder.ooOoO0oo(byteArrayOf(), 138), StringDecoder.ooOoO0oo(byteArrayOf(), 221) + canceled + StringDecoder.ooOoO0oo(byteArrayOf(), 238) + badge)
                    // A positive count sets a numeric badge; zero, a negative value or a missing
                    // extra goes to the boolean setBadge(canceled). For example, badge 3 gives
                    // setBadge(3), while no badge extra gives -1 and so setBadge(canceled). The
                    // warning is logged only when no tab matches tabId; a tab whose custom view is
                    // not Badgeable is skipped silently.
                    if (badge > 0) {
                        TabsHelper.selectTab(tabsView.getTabLayout(), tabAdapter.items, tabId)?.also {
                            (it.customView as? Badgeable)?.setBadge(badge)
                        } ?: AppLog.logWarning(StringDecoder.ooOoO0oo(byteArrayOf(), 185), TextDecoder.o0000(byteArrayOf(), 231) + tabId)
                    } else {
                        TabsHelper.selectTab(tabsView.getTabLayout(), tabAdapter.items, tabId)?.also {
                            (it.customView as? Badgeable)?.setBadge(canceled)
                        } ?: AppLog.logWarning(TextDecoder.o0000(byteArrayOf(), 140), TextDecoder.o0000(byteArrayOf(), 50) + tabId)
                    }
                }
            }
        }
    }

    // 刷新tab item
    fun refreshTabs() {
        AppLog.logWarning(TextDecoder.o0000(byteArrayOf(), 97), TextDecoder.o0000(byteArrayOf(), 226))
        val tabItems = tabsView.getItems()
        // On a null or empty list the adapter is left untouched, so the pager keeps its previous
        // pages.
        if (tabItems == null || tabItems.isEmpty()) {
            AppLog.logInfo(StringDecoder.ooOoO0oo(byteArrayOf(), 62), TextDecoder.o0000(byteArrayOf(), 160))
            return
        }

        AppLog.logWarning(StringDecoder.ooOoO0oo(byteArrayOf(), 213), TextDecoder.o0000(byteArrayOf(), 45))
        tabItems.forEach {
            // Non-selectable items never get a fragment and are removed below.
            if (!it.isSelectable()) {
                AppLog.logWarning(StringDecoder.ooOoO0oo(byteArrayOf(), 145), TextDecoder.o0000(byteArrayOf(), 225) + it.label + StringDecoder.ooOoO0oo(byteArrayOf(), 28))
                return@forEach
            }

            // An item that already has a fragment keeps it, so repeated refreshes do not rebuild
            // pages.
            if (it.fragment != null) return@forEach

            var fragment: Fragment? = null
            try {
                // createFragment is tried first, then the first emission of createFactory, which
                // blocks the calling thread. If either throws, the item gets no fragment; it is
                // dropped from this refresh and retried on the next one.
                fragment = it.createFragment()
                if (fragment == null) {
                    fragment = it.createFactory()?.blockingFirst()
                }
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
            }

            it.fragment = fragment
        }

        AppLog.logWarning(StringDecoder.ooOoO0oo(byteArrayOf(), 109), StringDecoder.ooOoO0oo(byteArrayOf(), 135))
        // The filter works on a copy, so tabsView's own item list keeps every item.
        val selectableItems = tabItems.toMutableList().also {
            it.iterator().apply {
                while (hasNext()) {
                    with(next()) {
                        if (!isSelectable() || fragment == null) {
                            remove()
                        }
                    }
                }
            }
        }

        AppLog.logWarning(StringDecoder.ooOoO0oo(byteArrayOf(), 10), StringDecoder.ooOoO0oo(byteArrayOf(), 196) + selectableItems.size)

        // The adapter is attached only the first time; later refreshes just update it.
        if (tabsView.viewPager.adapter == null) {
            tabsView.viewPager.adapter = tabAdapter
        }

        tabAdapter.update(selectableItems)

        AppLog.logWarning(TAG, TextDecoder.o0000(byteArrayOf(), 25) + tabsView.getTabLayout().tabCount)

        // Each existing tab at index i is paired with adapter item i; a missing tab is skipped.
        for (i in 0 until tabsView.getTabLayout().tabCount) {
            val it = tabsView.getTabLayout().getTabAt(i) ?: continue
            val item = tabAdapter.items[i]
            // The shared holder factory builds each tab's custom view, which the badge receiver
            // later reads back as Badgeable.
            val view: View = TabHolder.HOLDER_FACTORY.value.let { holder ->
                holder.lazyConfig.value.create(activity, it, item) as View
            }
            val builder = StringBuilder()
            o000Oo00.ooOOoOo0.o000Oo00.o0000.o0000.oo0o00Oo(byteArrayOf(), 40, builder, i)
            AppLog.logWarning(StringDecoder.ooOoO0oo(byteArrayOf(), 69), builder.append(StringDecoder.ooOoO0oo(byteArrayOf(), 255)).append(item.label).toString())
            it.text = item.label
            it.customView = view
        }

        tabsView.refresh()
        AppLog.logWarning(StringDecoder.ooOoO0oo(byteArrayOf(), 141), TextDecoder.o0000(byteArrayOf(), 236))
    }


    /**
     * Does nothing when no tab matches tabId.
     */
    fun selectTab(tabId: Int) {
        TabsHelper.selectTab(tabsView.getTabLayout(), tabAdapter.items, tabId)?.apply {
            select()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        AppLog.logWarning(TextDecoder.o0000(byteArrayOf(), 125), StringDecoder.ooOoO0oo(byteArrayOf(), 3))
        IntentFilter().apply {
            addAction(TextDecoder.o0000(byteArrayOf(), 58))
        }.also {
            LocalBroadcastManager.getInstance(activity).registerReceiver(badgeReceiver, it)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        AppLog.logWarning(StringDecoder.ooOoO0oo(byteArrayOf(), 67), StringDecoder.ooOoO0oo(byteArrayOf(), 69))
        // Pairs with the registration in onCreate, so the receiver does not outlive the observed
        // lifecycle.
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(badgeReceiver)
    }

}
