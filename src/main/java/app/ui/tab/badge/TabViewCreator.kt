/*
 * Builds a BadgeTabView for a tab item, casting parent to Context and any to TabItem; the extra
 * argument is ignored.
 */
package app.ui.tab.badge

import android.content.Context
import app.download.model.ViewCreator
import app.tabs.pager.item.TabItem

/**
 * Global Tab view creator.
 */
internal object TabViewCreator : ViewCreator {
    override fun create(parent: Any?, extra: Any?, any: Any?): Any {
        val context = parent as Context
        val tabItem = any as TabItem
        return BadgeTabView(context).apply {
            mResId = tabItem.titleRes
            mName = tabItem.label
        }
    }
}
