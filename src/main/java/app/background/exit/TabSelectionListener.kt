/*
 * When a tab is selected, it logs and broadcasts the tab's text, clears the activity's isEdited
 * flag, and scrolls the sticker panel list to the position stored for that tab index in
 * selectionMap. Unselect and reselect do nothing.
 */
package app.background.exit

import app.debug.AppLogger
import app.download.cache.DownloadLogger
import app.lib.support.concurrent.coroutine.helper.CoroutineUtils
import app.util.text.codec.strings.StringCodec
import com.google.android.material.tabs.TabLayout
import background.edit.BackgroundEditActivity
import oO00ooOO.oo00o0o0.o0000

class TabSelectionListener(@JvmField val activity: BackgroundEditActivity) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        AppLogger.logWarning(o0000.ooOoO0oo(byteArrayOf(), 220))
        tab?.let { p ->
            AppLogger.broadcast(
                StringCodec.decode(byteArrayOf(), 110),
                CoroutineUtils.mapOf(Pair(StringCodec.decode(byteArrayOf(), 66), p.text.toString()))
            )
        }

        activity.isEdited = false
        // If tab is null, the broadcast above is skipped and isEdited is already cleared before
        // this !! throws NullPointerException.
        val position = tab?.position!!
        DownloadLogger.getInstance().log("")

        // Scroll the list to the position stored for the selected tab
        activity.selectionMap.filter { (k, _) ->
            k == position
        }.forEach { (_, v) ->
            DownloadLogger.getInstance().log(
                StringCodec.decode(
                    byteArrayOf(),
                    82
                ) + v[0]
            )
            // Only the first stored value is used. For example, if tab 2's entry holds [15, 4],
            // selecting tab 2 scrolls to item 15. An empty value would throw here.
            activity.binding.stickerPanelPart.recyclerView.scrollToPosition(v[0])
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}
    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
