package app.cleanup.ui

import android.view.View
import app.cleanup.adapter.RecycledItemAdapter
import app.cleanup.ui.data.model.Track
import app.selection.SelectionStore

/**
 * Listener that toggles the selection state of a single track: the track
 * is added to the current selection, or removed if it is already in it.
 */
class SelectToggleHandler : RecycledItemAdapter.OnItemClickListener<Track> {
    override fun onItemClick(view: View, position: Int, item: Track) {
        val track = item
        val selectionStore = SelectionStore.getInstance()
        val updated = mutableListOf<Track>()
        val existing = selectionStore.selectedItems.current()
        if (existing != null) {
            updated.addAll(existing)
        }
        if (!updated.contains(track)) {
            updated.add(track)
        } else {
            updated.remove(track)
        }
        selectionStore.selectedItems.update(updated)
    }
}
