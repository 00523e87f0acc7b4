package app.cleanup.ui

import android.view.View
import androidx.lifecycle.Observer
import app.cleanup.ui.gallery.model.PhotoItem

class ItemsObserver<T>(private val host: CleanupFragment) : Observer<List<PhotoItem>> {
    override fun onChanged(value: List<PhotoItem>) {
        host.selectedItems.clear()
        host.selectedItems.addAll(value)

        if (host.selectedItems.isEmpty()) {
            host.bindingOf().emptyLayout.visibility = View.VISIBLE
            host.bindingOf().emptyView.visibility = View.GONE
            host.bindingOf().bottomBar.visibility = View.GONE
            host.bindingOf().recyclerView.visibility = View.GONE
        } else {
            host.bindingOf().emptyLayout.visibility = View.GONE
            host.bindingOf().emptyView.visibility = View.VISIBLE
            host.bindingOf().bottomBar.visibility = View.VISIBLE
            host.bindingOf().recyclerView.visibility = View.VISIBLE
        }

        host.adapter.setData(host.selectedItems)
        host.adapter.notifyDataSetChanged()
    }
}
