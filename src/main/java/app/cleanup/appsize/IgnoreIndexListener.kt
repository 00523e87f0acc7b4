/*
 * Takes the adapter's check callback for any index and does nothing.
 */
package app.cleanup.appsize

import app.ui.pager.AppManagerAdapter

internal class IgnoreIndexListener :AppManagerAdapter.OnCheckListener {
    override fun onCheck(index: Int) {
        //apply nothing
    }

}
