/*
 * Each time the observed data changes, the gallery's album dialog is filled with the new list. The
 * dialog is created once and then reused.
 */
package app.cleanup.ui

import album.dialog.AlbumDialogFragment
import app.cleanup.model.SearchParams
import app.ui.GalleryActivity

class ListObserver<T>(private val gallery: GalleryActivity) : androidx.lifecycle.Observer<T> {
    val owner: GalleryActivity get() = gallery


    override fun onChanged(t: T) {
        // The cast ignores T, so this observer must only be attached to data holding lists of
        // SearchParams.
        @Suppress("UNCHECKED_CAST")
        val tracks = t as List<SearchParams>

        // The dialog is created only on the first change; later changes reuse the same fragment
        // and binder.
        if (gallery.albumDialog == null) {
            gallery.albumDialog = AlbumDialogFragment().also {
                it.itemSource = ThumbnailBinder(this)
            }
        }

        gallery.albumDialog?.run {
            // The new data replaces the old list entirely, and the whole adapter is then redrawn.
            items.clear()
            items.addAll(tracks)
            adapter.items = items
            adapter.notifyDataSetChanged()
        }
    }
}
