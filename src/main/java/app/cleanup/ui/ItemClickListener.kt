/*
 * Selects the clicked tab in GalleryActivity and logs a warning, but only when the clicked index
 * differs from the current tab; tapping the current tab does nothing.
 */
package app.cleanup.ui

import android.view.View
import app.ui.base.BaseListAdapter
import app.tabs.pager.item.TabItem
import app.debug.AppLogger
import app.ui.GalleryActivity

class ItemClickListener(val fragment: GalleryActivity) : BaseListAdapter.OnItemClickListener<TabItem> {
    override fun onItemClick(v: View, index: Int, item: TabItem) {
        if (GalleryActivity.getBinding(fragment).currentTab != index) {
            AppLogger.logWarning(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 118));
            GalleryActivity.selectTab(fragment, index);
        }
    }
}
