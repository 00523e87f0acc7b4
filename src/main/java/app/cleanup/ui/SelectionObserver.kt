package app.cleanup.ui

import androidx.lifecycle.Observer
import app.cleanup.ui.gallery.model.PhotoItem
import app.core.context.AppGlobals

class SelectionObserver<T>(private val host: CleanupFragment) : Observer<List<PhotoItem>> {
    override fun onChanged(value: List<PhotoItem>) {
        host.items.clear()
        host.items.addAll(value)

        var selectCount = 0
        for (item in host.selectedItems) {
            if (value.contains(item)) {
                if (item.album == host.requirePath()) {
                    if (item.album == host.requirePath()) {
                        selectCount++
                    }
                }
            }
        }

        host.bindingOf().selectedCount.text = oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 140) + selectCount + '张'
        if (selectCount == host.selectedItems.size && !host.allSelected && host.selectedItems.isNotEmpty()) {
            host.bindingOf().selectAllIcon.background = AppGlobals.resources2.getDrawable(R.drawable.cleanupx_checkbox_selected, null)
            host.allSelected = true
        } else if (selectCount != host.selectedItems.size) {
            if (host.allSelected) {
                host.bindingOf().selectAllIcon.background = AppGlobals.resources2.getDrawable(R.drawable.cleanupx_checkbox_white_unselectd, null)
                host.allSelected = false
            }
        }

        host.adapter.notifyDataSetChanged()
    }
}
