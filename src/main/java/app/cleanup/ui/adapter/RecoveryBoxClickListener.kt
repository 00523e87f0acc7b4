package app.cleanup.ui.adapter

import android.view.View
import app.cleanup.core.ResourceIds
import app.cleanup.data.model.AnimationData
import app.feature.media.selection.MediaSelection
import kotlin.jvm.internal.Ref

class RecoveryBoxClickListener(
    val holder: RecoveryBoxAdapter.RecoveryBoxHolder,
    val isSelected: Ref.BooleanRef,
    val dataItem: AnimationData
) : View.OnClickListener {

    // Updates the check box look, toggles the item's selection and refreshes the row
    override fun onClick(v: View?) {
        val checkbox = holder.binding.ivCheck
        if (isSelected.element) {
            checkbox.setBackgroundResource(ResourceIds.cleanup_box_recovery_nor)
        } else {
            checkbox.setBackgroundResource(ResourceIds.cleanup_box_recovery_selet)
        }

        MediaSelection.getInstance().toggleSelection(dataItem)
        holder.owner.adapter.notifyItemChanged(holder.layoutPosition)
    }
}
