/*
 * Reacts to tab selection by storing the position on the fragment, logging and tracking it, then
 * letting the fragment restyle the selected and unselected tabs through updateTab.
 */
package app.fenriza.tabs

import app.core.strings.codec.table.StringTable
import app.debug.AppLogger
import app.download.cache.DownloadLogger
import app.feed.storage.TrackingHelper
import com.google.android.material.tabs.TabLayout
import com.mc.cpyr.module_magic_camera.view.fragment.FenriZaFragment
import common.text.StringDecoder

class FenriZaTabListener(val fragment: FenriZaFragment) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab throws here. The position must be stored first, because the log line reads it
        // back from the fragment.
        fragment.tabPosition = tab?.position!!
        DownloadLogger.getLogger().log(
            StringDecoder.decode(byteArrayOf(), 128) + fragment.tabPosition + StringDecoder.decode(byteArrayOf(), 174) + tab?.text,
        )
        TrackingHelper.trackDetail()
        AppLogger.broadcast(StringDecoder.decode(byteArrayOf(), 58), mapOf(Pair(StringTable.decode(byteArrayOf(), 199), "${tab?.text}")))
        fragment.updateTab(tab, true)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        fragment.updateTab(tab, false)
    }

    /**
     * Reselecting a tab does nothing.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) { }
}
