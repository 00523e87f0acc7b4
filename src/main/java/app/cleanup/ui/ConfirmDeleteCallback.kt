/*
 * Answers the delete confirmation dialog: delete marks the given tracks in SelectionStore and
 * posts BoolFlag(true) on the default EventBus; cancel does nothing.
 */
package app.cleanup.ui

import app.cleanup.ui.data.model.Track
import album.dialog.RecycledConfirmDialog
import app.util.flag.BoolFlag
import app.selection.SelectionStore
import org.greenrobot.eventbus.EventBus

class ConfirmDeleteCallback(val items: List<Track>) : RecycledConfirmDialog.Listener {
    override fun delete() {
        SelectionStore.getInstance().updateSelection(items, true)
        EventBus.getDefault().post(BoolFlag(true))
    }

    override fun cancel() {
    }
}
