/*
 * Toggles the clicked MediaTrack in the shared MediaSelection, then asks the owning adapter to
 * redraw that row so its bound state refreshes.
 */
package app.cleanup.ui.adapter

import android.view.View
import app.download.model.MediaTrack
import app.feature.media.selection.MediaSelection

class ExpandClickListener(
    val holder: CleanupDocumentAdapterDelegate.CleanupDocumentViewHolder,
    val item: MediaTrack
) : View.OnClickListener {
    override fun onClick(v: View?) {
        MediaSelection.getInstance().toggleSelection(item)
        holder.adapter.adapter.notifyItemChanged(holder.layoutPosition)
    }
}
