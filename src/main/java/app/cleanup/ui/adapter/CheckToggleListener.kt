/*
 * Flips the bound snapshot's enabled flag, then passes the new value, the item at the holder's
 * layout position and that position to onToggle.
 */
package app.cleanup.ui.adapter

import android.view.View
import app.net.model.StateSnapshot

class CheckToggleListener(
    val holder: CategoryAdapter.CategoryHolder,
    val item: StateSnapshot
) : View.OnClickListener {

    override fun onClick(view: View) {
        item.enabled = !item.enabled
        holder.adapter.onToggle.invoke(item.enabled, holder.adapter.adapterItems[holder.layoutPosition] as StateSnapshot, holder.layoutPosition)
    }
}
