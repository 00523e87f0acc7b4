/*
 * Maps a selected page index to the gallery's matching page item and shows it.
 */
package app.cleanup.ui

import app.ui.GalleryActivity

class PageSelectAction(private val gallery: GalleryActivity) : (Int) -> Unit {

    override fun invoke(index: Int) {
        val track = gallery.pageItems[index]
        gallery.showItem(track)
    }
}
