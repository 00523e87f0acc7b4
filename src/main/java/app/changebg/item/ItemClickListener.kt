/*
 * On click, logs a message, then passes the view and the holder's current position in the delegate
 * to the delegate's detail listener.
 */
package app.changebg.item

import android.view.View
import app.download.cache.DownloadLogger

class ItemClickListener(val adapter: WallpaperDetailDelegate, val viewHolder: DetailViewHolder) : View.OnClickListener {
    override fun onClick(v: View) {
        DownloadLogger.get().log(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 186))
        val position = adapter.indexOf(viewHolder)
        adapter.clickListener.onDetailClick(v, position)
    }
}
