/*
 * Handles taps on the background thumbnail list. When the tapped position differs from the host's
 * current selection, it moves the highlight in both the adapter and the host, redraws the list and
 * publishes the chosen item's url and name to the view model. A tap on the already selected
 * position only writes the log line.
 */
package app.background.exit

import android.view.View
import background.edit.BackgroundEditActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.guard.strings.codec.core.impl.StringCodec
import app.background.adapter.ChangeBgAdapter as FolderThumbAdapter
import app.download.cache.DownloadLogger
import app.debug.AppLogger
import oO00ooOO.oo00o0o0.o0000

class BgItemClickListener(private val host: BackgroundEditActivity) : OnItemClickListener {
    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        DownloadLogger.logger.log(StringCodec.decode(byteArrayOf(), 83) + position)

        // Checking first means a repeated tap skips the redraw and leaves segmentedPath and
        // selectedName unchanged, so their observers are not triggered.
        if (host.selectedIndex != position) {
            AppLogger.logWarning(StringCodec.decode(byteArrayOf(), 236))
            AppLogger.broadcast(
                o0000.ooOoO0oo(byteArrayOf(), 234),
                mapOf(o0000.ooOoO0oo(byteArrayOf(), 153) to host.items[position].name.orEmpty())
            )
            (adapter as FolderThumbAdapter).selectedPosition = position
            // The adapter and the host each keep the index, so both must be set together or the
            // highlight and the next comparison will disagree.
            host.selectedIndex = position
            adapter.notifyDataSetChanged()

            host.mainViewModel.segmentedPath.value = host.items[position].url
            host.mainViewModel.selectedName.value = host.items[position].name
        }
    }
}
