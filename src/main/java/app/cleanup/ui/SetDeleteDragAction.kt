/*
 * Switches the gallery's drag mode to DELETE, and writes the field only when it is not already
 * DELETE.
 */
package app.cleanup.ui

import app.ui.GalleryActivity

class SetDeleteDragAction(
    private val gallery: GalleryActivity,
) : () -> Unit {

    override fun invoke() {
        if (gallery.dragMode != GalleryActivity.GalleryDrag.DELETE) {
            gallery.dragMode = GalleryActivity.GalleryDrag.DELETE
        }
    }
}
