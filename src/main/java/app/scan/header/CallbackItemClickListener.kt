/*
 * Treats each clicked item as a ConfigEntry and passes it to the adapter's click callback.
 */
package app.scan.header

import android.view.View
import app.net.model.ConfigEntry
import app.ui.base.BaseListAdapter

class CallbackItemClickListener(private val adapter: JunkContainer) : BaseListAdapter.OnItemClickListener<Any> {
    override fun onItemClick(view: View, position: Int, item: Any) {
        (item as ConfigEntry)
        adapter.onItemClickCallback.invoke(item)
    }
}
