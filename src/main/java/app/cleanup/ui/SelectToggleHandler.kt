package app.cleanup.ui

import android.view.View
import app.cleanup.ui.list.MediaListAdapter
import app.playlist.ui.model.Track
import app.selection.SelectionStore

/**
 * Listener that toggles the selection state of a single track: the track
 * is added to the current selection, or removed if it is already in it.
 */
class SelectToggleHandler : MediaListAdapter.OnItemClickListener<Any?> {
    override fun onItemClick(view: View, position: Int, item: Any?) {
        val track = item as Track
        val selectionStore = SelectionStore.instance()
        val updated = mutableListOf<Track>()
        val existing = selectionStore.selectedItems.currentSelection()
        if (existing != null) {
            updated.addAll(existing)
        }
        if (!updated.contains(track)) {
            updated.add(track)
        } else {
            updated.remove(track)
        }
        selectionStore.selectedItems.replaceAll(updated)
    }
}
