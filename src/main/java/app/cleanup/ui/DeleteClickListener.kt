/*
 * Opens the delete confirmation for the activity's current selection. It logs an event, copies the
 * selected tracks into a new list, hands that list to the dialog and to a ConfirmDeleteCallback,
 * and shows the dialog.
 */
package app.cleanup.ui

import android.view.View
import app.debug.AppLogger
import app.cleanup.ui.data.model.Track
import album.dialog.RecycledConfirmDialog
import gallery.recycled.RecycledGalleryActivity

class DeleteClickListener(val activity: RecycledGalleryActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val selectedItems = RecycledGalleryActivity.selectItemsForMode(activity)
        AppLogger.logEvent(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 107), null);

        // The dialog and the callback get this same list instance.
        val tracks = mutableListOf<Track>()
        tracks.addAll(selectedItems)
        RecycledConfirmDialog().apply {
            updateItems(tracks, o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 140))
            setListener(ConfirmDeleteCallback(tracks))
        }.show(activity.supportFragmentManager, o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 250))
    }
}
