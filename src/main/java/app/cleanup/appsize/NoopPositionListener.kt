/*
 * Check listener whose onCheck ignores the position, so checks trigger no action.
 */
package app.cleanup.appsize

import app.ui.pager.AppManagerAdapter

class NoopPositionListener : AppManagerAdapter.OnCheckListener {
    override fun onCheck(i: Int) {}
}
