/*
 * Copies each new track list into PreviewActivity's items and adapter, then moves the pager to the
 * item that was opened.
 */
package app.cleanup.ui

import androidx.lifecycle.Observer
import app.cleanup.ui.data.model.Track
import gallery.preview.PreviewActivity

class ItemsObserver2(val activity: PreviewActivity) : Observer<Any?> {
    override fun onChanged(obj: Any?) {
        val items = obj as List<Track>
        // finish() does not return early, so the clear, copy and notify below still run on the
        // empty list.
        if (items.isEmpty()) {
            activity.finish()
        }

        activity.items.clear()
        activity.items.addAll(items)
        activity.adapter.items = activity.items

        // Move the pager to the item that was opened
        for ((index, item) in activity.items.withIndex()) {
            // Items are compared with equals, and only the first match sets currentIndex.
            if (activity.previewItem != item) {
                continue
            }
            activity.currentIndex = index
            activity.mBinding.viewPager.setCurrentItem(activity.currentIndex, false)
            PreviewPageInfoUpdater(activity).updatePageInfo()
            break
        }
        activity.adapter.notifyDataSetChanged();
    }
}
