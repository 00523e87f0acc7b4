/*
 * Flips the enabled flag of the clicked item in the adapter's list and reports the new value with
 * the item through the toggle callback.
 */
package app.scan.header

import android.view.View
import app.net.model.BatchSettings
import app.ui.base.BaseListAdapter

class CheckToggleListener(private val adapter: JunkContainer) : BaseListAdapter.OnItemClickListener<Any> {
    override fun onItemClick(view: View, position: Int, item: Any) {
        (item as BatchSettings)
        adapter.items[position].enabled = !adapter.items[position].enabled
        adapter.onItemToggledCallback.invoke(adapter.items[position].enabled, adapter.items[position])
        // Refreshes the whole group list so the changed state is redrawn.
        adapter.groupAdapter.notifyDataSetChanged()
    }
}
