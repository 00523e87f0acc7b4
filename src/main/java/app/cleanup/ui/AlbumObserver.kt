package app.cleanup.ui

import androidx.lifecycle.Observer
import gallery.recycled.RecycledGalleryActivity
import app.cleanup.ui.data.model.Track

/**
 * Observer that pushes a new list of items into the owning activity. It
 * clears the existing list, adds the new values and refreshes the
 * activity's item lists.
 */
class AlbumObserver<T>(
    private val host: RecycledGalleryActivity
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val newItems = value as List<Track>
        host.allItems.clear()
        host.allItems.addAll(newItems)
        RecycledGalleryActivity.refreshItemLists(host)
    }
}
