/*
 * Handles item clicks from a GalleryLayoutManager by writing one warning to AppLogger; the parent,
 * view and position are not used.
 */
package app.cleanup.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.debug.AppLogger
import com.vellafen.gallery.view.GalleryLayoutManager
import secure.strings.StringCipher

object GalleryItemClickLogger : GalleryLayoutManager.OnItemClickListener {
    override fun onItemClick(parent: RecyclerView, view: View, position: Int) {
        AppLogger.logWarning(StringCipher.decode(byteArrayOf(), 49))
    }
}
