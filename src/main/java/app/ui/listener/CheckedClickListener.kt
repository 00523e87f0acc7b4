/*
 * Adapts a click listener to toggle events, firing it only when the item becomes checked.
 */
package app.ui.listener

import android.view.View
import app.background.tabs.listener.ItemToggleListener

class CheckedClickListener(private val listener: View.OnClickListener?) : ItemToggleListener {
    override fun onItemToggle(view: View, isChecked: Boolean): Boolean {
        if (isChecked) {
            listener?.onClick(view)
        }
        // Returns true whether the listener ran, was skipped, or was null.
        return true
    }
}
