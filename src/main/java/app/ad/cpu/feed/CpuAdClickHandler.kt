/*
 * Handles clicks on feed tabs. A tab with one particular title first sends a broadcast log event
 * that includes its title text. A CpuAdItem is then taken from either an ItemListModel or a
 * CpuFeedItem. When one is found, its callback runs before the SDK click handling. All other tabs
 * go to the optional delegate.
 */
package app.ad.cpu.feed

import android.view.View
import app.core.util.text.codec.StringDecoder
import app.ads.api.ItemListModel
import app.ads.api.TabConfigurator
import app.ads.api.TabItem
import app.debug.AppLogger

class CpuAdClickHandler(
    val delegate: TabConfigurator?
) : TabConfigurator {

    override fun configureTab(tab: TabItem, view: View) {
        // Click reporting for this tab type
        if (tab.title == StringDecoder.decode(byteArrayOf(), 99)) {
            // The map holds a single entry whose value is the tab's title text.
            val paramsMap = mutableMapOf<String, String>()
            paramsMap[StringDecoder.decode(byteArrayOf(), 80)] = tab.titleText.toString()

            AppLogger.broadcast(
                StringDecoder.decode(byteArrayOf(), 186),
                paramsMap
            )
        }

        // Any other tab type yields null and falls through to the delegate.
        val item = when (tab) {
            is ItemListModel -> tab.source
            is CpuFeedItem -> tab.item
            else -> null
        }

        if (item is CpuAdItem) {
            // 1. Track Click
            item.clickCallback?.accept(view)

            // 2. Let the SDK handle the click
            item.cpuData.handleClick(view)
        } else {
            // With a null delegate, the click is dropped.
            delegate?.configureTab(tab, view)
        }
    }
}
