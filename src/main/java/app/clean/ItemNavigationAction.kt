/*
 * Handles a tap on a clean entry. It stores the entry's extra data in the shared AppScope. It then
 * routes with ARouter to a decoded path, passing the entry type and the fragment's page type as
 * int extras. Last, it logs a counted event whose name depends on the entry type, with the page
 * label chosen from the page type as in the clean action.
 */
package app.clean

import com.core.common.base.app.store.AppScope
import app.media.track.EventTracker
import app.net.model.ConfigEntry
import app.util.codec.core.impl.StringDecoder
import com.alibaba.android.arouter.launcher.ARouter
import com.vellafen.module.tx.TxCleanFragment
import lib.text.TextDecoder

class ItemNavigationAction(private val fragment: TxCleanFragment) : (ConfigEntry) -> Unit {

    /**
     * 点击清理项，跳转到详情页面
     */
    override fun invoke(entry: ConfigEntry) {
        // The shared scope is created on first use
        if (AppScope.instance == null) {
            AppScope.instance = AppScope(null)
        }
        // The `!!` holds because the check above has just assigned an instance if none existed.
        val scope = AppScope.instance!!
        // The entry's extra must be non-null, since a null value throws here before any
        // navigation.
        scope.put(TextDecoder.decode(byteArrayOf(), 112), entry.extra!!)
        // Navigation is started before the event is logged, so entry types without an event still
        // navigate.
        ARouter.getInstance().build(TextDecoder.decode(byteArrayOf(), 239))
            .withInt(StringDecoder.decode(byteArrayOf(), 77), entry.type)
            .withInt(StringDecoder.decode(byteArrayOf(), 209), fragment.pageType)
            .navigation()
        // Only entry types 2, 3 and 4 log an event. Each uses its own event name but the same
        // page-label rule.
        when (entry.type) {
            2 -> {
                val eventName = StringDecoder.decode(byteArrayOf(), 134)
                // Page types 2 and 4 get their own labels, and any other page type falls to the
                // third.
                val fromPageParam = when (fragment.pageType) {
                    2 -> StringDecoder.decode(byteArrayOf(), 62)
                    4 -> TextDecoder.decode(byteArrayOf(), 126)
                    else -> TextDecoder.decode(byteArrayOf(), 186)
                }
                EventTracker.logEventCounted(eventName, fromPageParam)
            }
            3 -> {
                val eventName = StringDecoder.decode(byteArrayOf(), 238)
                val fromPageParam = when (fragment.pageType) {
                    2 -> StringDecoder.decode(byteArrayOf(), 62)
                    4 -> TextDecoder.decode(byteArrayOf(), 126)
                    else -> TextDecoder.decode(byteArrayOf(), 186)
                }
                EventTracker.logEventCounted(eventName, fromPageParam)
            }
            4 -> {
                val eventName = TextDecoder.decode(byteArrayOf(), 251)
                val fromPageParam = when (fragment.pageType) {
                    2 -> StringDecoder.decode(byteArrayOf(), 62)
                    4 -> TextDecoder.decode(byteArrayOf(), 126)
                    else -> TextDecoder.decode(byteArrayOf(), 186)
                }
                EventTracker.logEventCounted(eventName, fromPageParam)
            }
        }
    }
}
