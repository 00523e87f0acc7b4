/*
 * Check listener whose onCheck ignores the position and does nothing.
 */
package app.cleanup.appsize

import app.ui.pager.AppManagerAdapter

class EmptyIntCallback : AppManagerAdapter.OnCheckListener {
    override fun onCheck(position: Int) {
        // no-op
    }
}
