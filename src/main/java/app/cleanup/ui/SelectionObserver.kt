/*
 * Copies each posted list into the host's items. It counts the selectedItems that appear in that
 * list with album equal to host.path and shows the count in selectedCount. The select-all icon and
 * the allSelected flag change when the count reaches or leaves the size of selectedItems, and then
 * the adapter is redrawn.
 */
package app.cleanup.ui

import androidx.lifecycle.Observer
import app.cleanup.ui.data.model.Track
import app.core.context.AppGlobals

class SelectionObserver<T>(private val host: CleanupFragment) : Observer<List<Track>> {
    override fun onChanged(value: List<Track>) {
        host.items.clear()
        host.items.addAll(value)

        var selectCount = 0
        for (item in host.selectedItems) {
            if (value.contains(item)) {
                if (item.album == host.path) {
                    if (item.album == host.path) {
                        selectCount++
                    }
                }
            }
        }

        host.binding.selectedCount.text = oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 140) + selectCount + '张'
        // For example, 3 selected items that all match give 3 == 3, so the icon turns to selected
        // once. If only 2 match, a set allSelected is cleared.
        if (selectCount == host.selectedItems.size && !host.allSelected && host.selectedItems.isNotEmpty()) {
            host.binding.selectAllIcon.background = AppGlobals.getResources2().getDrawable(R.drawable.cleanupx_checkbox_selected, null)
            host.allSelected = true
        } else if (selectCount != host.selectedItems.size) {
            if (host.allSelected) {
                host.binding.selectAllIcon.background = AppGlobals.getResources2().getDrawable(R.drawable.cleanupx_checkbox_white_unselectd, null)
                host.allSelected = false
            }
        }

        host.adapter.notifyDataSetChanged()
    }
}
