package app.background.tabs

import app.debug.AppLogger
import app.common.util.collection.map.pair.CoroutineUtils
import app.download.cache.DownloadLogger
import app.feed.storage.TrackingHelper
import com.google.android.material.tabs.TabLayout

class TabSelectedListener : TabLayout.o0Oo0 {
    override fun o00oO0o(tab: TabLayout.Tab?) {
        DownloadLogger.getInstance().i(
            oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 118) + tab?.o0Oo0 +
                oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 108) + tab?.o00oO0o
        )
        TrackingHelper.trackDetail()
        tab?.let {
            AppLogger.sendEvent(
                o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 109),
                CoroutineUtils.mapOf(
                    o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 189) to it.o00oO0o.toString()
                )
            )
        }
    }

    override fun o0000(tab: TabLayout.Tab?) {

    }

    override fun ooO0O0O(tab: TabLayout.Tab?) {

    }
}
