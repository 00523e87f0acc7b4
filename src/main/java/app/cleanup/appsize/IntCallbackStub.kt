/*
 * Check listener for AppManagerAdapter that ignores every checked position it is given.
 */
package app.cleanup.appsize

import app.ui.pager.AppManagerAdapter

class IntCallbackStub : AppManagerAdapter.OnCheckListener {
    override fun onCheck(position: Int) {}
}
