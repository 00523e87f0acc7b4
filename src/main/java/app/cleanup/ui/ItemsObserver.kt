/*
 * Copies each posted list into the host's selectedItems, shows either the empty layout or the list
 * views, then hands the list to the adapter and redraws it.
 */
package app.cleanup.ui

import android.view.View
import androidx.lifecycle.Observer
import app.cleanup.ui.data.model.Track

class ItemsObserver<T>(private val host: CleanupFragment) : Observer<List<Track>> {
    override fun onChanged(value: List<Track>) {
        // Clearing before addAll replaces the old contents rather than appending, so repeated
        // emissions do not pile up.
        host.selectedItems.clear()
        host.selectedItems.addAll(value)

        if (host.selectedItems.isEmpty()) {
            host.binding.emptyLayout.visibility = View.VISIBLE
            host.binding.emptyView.visibility = View.GONE
            host.binding.bottomBar.visibility = View.GONE
            host.binding.recyclerView.visibility = View.GONE
        } else {
            host.binding.emptyLayout.visibility = View.GONE
            host.binding.emptyView.visibility = View.VISIBLE
            host.binding.bottomBar.visibility = View.VISIBLE
            host.binding.recyclerView.visibility = View.VISIBLE
        }

        host.adapter.items = host.selectedItems
        host.adapter.notifyDataSetChanged()
    }
}
