package app.cleanup.ui

import album.dialog.AlbumDialogFragment
import app.cleanup.ui.model.GalleryItem
import app.ui.GalleryActivity

class ListObserver<T>(private val gallery: GalleryActivity) : oO00ooOO.oO0O0ooo.ooOO000o_2<T> {

    override fun onChanged(t: T) {
        @Suppress("UNCHECKED_CAST")
        val tracks = t as List<GalleryItem>

        if (gallery.albumDialog == null) {
            gallery.albumDialog = AlbumDialogFragment().also {
                it.itemSource = ThumbnailBinder(this)
            }
        }

        gallery.albumDialog?.run {
            items.clear()
            items.addAll(tracks)
            adapter.updateItems(items)
            adapter.notifyDataSetChanged()
        }
    }
}
