package app.cleanup.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.debug.AppLogger
import com.vellafen.gallery.view.GalleryLayoutManager
import oO00ooOO.oo00o0o0.o0000

/**
 * Listener for the gallery layout manager. It does no work beyond logging.
 */
object ItemSelectListener : GalleryLayoutManager.OnItemSelectedListener {
    override fun onItemClick(recyclerView: RecyclerView, view: View, position: Int) {
        AppLogger.logWarning(o0000.ooOoO0oo(byteArrayOf(), 84))
    }
}
