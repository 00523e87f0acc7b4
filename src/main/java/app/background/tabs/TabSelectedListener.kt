/*
 * Reacts only to tab selection: it logs the tab's text and position, records a tracking event,
 * then broadcasts the position as a string.
 */
package app.background.tabs

import app.debug.AppLogger
import app.download.cache.DownloadLogger
import app.feed.storage.TrackingHelper
import com.google.android.material.tabs.TabLayout

class TabSelectedListener : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // The tab is nullable, so the logged text and position can read "null".
        DownloadLogger.getInstance().i(
            oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 118) + tab?.text +
                oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 108) + tab?.position
        )
        TrackingHelper.trackDetail()
        // The broadcast is sent only for a non-null tab.
        tab?.let {
            AppLogger.broadcast(
                o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 109),
                mapOf(
                    o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 189) to it.position.toString()
                )
            )
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }
}
