/*
 * A second check listener for AppManagerAdapter that likewise does nothing for any position.
 */
package app.cleanup.appsize

import app.ui.pager.AppManagerAdapter

class IntCallbackStub2 : AppManagerAdapter.OnCheckListener {
    override fun onCheck(position: Int) {}
}
