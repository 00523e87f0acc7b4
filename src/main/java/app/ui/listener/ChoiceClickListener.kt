/*
 * Routes toggle events to one of two optional click listeners, the first for checked and the
 * second for unchecked.
 */
package app.ui.listener

import android.view.View
import app.background.tabs.listener.ItemToggleListener

class ChoiceClickListener(
    private val trueListener: View.OnClickListener?, private val falseListener: View.OnClickListener?
) : ItemToggleListener {
    override fun onItemToggle(view: View, isChecked: Boolean): Boolean {
        if (isChecked) {
            trueListener?.onClick(view)
        } else {
            falseListener?.onClick(view)
        }
        // The result is true in both branches, even when the chosen listener is null.
        return true
    }
}
