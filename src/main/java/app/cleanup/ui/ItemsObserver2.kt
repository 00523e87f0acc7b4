package app.cleanup.ui

import androidx.lifecycle.Observer
import app.cleanup.ui.data.model.Track
import gallery.preview.PreviewActivity

class ItemsObserver<T>(val activity: PreviewActivity) : Observer<Any?> {
    override fun onChanged(obj: Any?) {
        val items = obj as List<Track>
        if (items.isEmpty()) {
            activity.finish()
        }

        activity.items.clear()
        activity.items.addAll(items)
        activity.adapter.setItems(activity.items)

        // Move the pager to the item that was opened
        for ((index, item) in activity.items.withIndex()) {
            if (activity.currentItem != item) {
                continue
            }
            activity.currentPosition = index
            PreviewActivity.getBinding(activity).viewPager.setCurrentItem(activity.currentPosition, false)
            PreviewActivity.refreshPageInfo(activity)
            break
        }
        activity.adapter.notifyDataSetChanged();
    }
}
