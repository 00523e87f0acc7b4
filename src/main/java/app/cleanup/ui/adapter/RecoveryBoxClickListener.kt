/*
 * Handles clicks on a media row's check box. It sets the box drawable from the shared isSelected
 * flag, toggles dataItem in the MediaSelection singleton, and has the owning adapter redraw that
 * row.
 */
package app.cleanup.ui.adapter

import android.view.View
import app.R.drawable as ResourceIds
import app.cleanup.res.binding.ApiService
import app.download.model.MediaTrack
import app.feature.media.selection.MediaSelection
import kotlin.jvm.internal.Ref

class RecoveryBoxClickListener(
    val holder: MediaChildAdapter.MediaChildHolder,
    val isSelected: Ref.BooleanRef,
    val dataItem: MediaTrack
) : View.OnClickListener {

    // Updates the check box look, toggles the item's selection and refreshes the row
    override fun onClick(v: View?) {
        val checkbox = (holder.binding as ApiService).boxView
        // The drawable shown is the opposite of isSelected, which this method reads but never
        // sets.
        if (isSelected.element) {
            checkbox.setBackgroundResource(ResourceIds.cleanup_box_recovery_nor)
        } else {
            checkbox.setBackgroundResource(ResourceIds.cleanup_box_recovery_selet)
        }

        MediaSelection.getInstance().toggleSelection(dataItem)
        holder.owner.adapter.notifyItemChanged(holder.layoutPosition)
    }
}
