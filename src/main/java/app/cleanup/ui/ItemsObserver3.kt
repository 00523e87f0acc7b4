package app.cleanup.ui

import app.ui.GalleryActivity
import androidx.lifecycle.Observer

/**
 * Observer that replaces the activity's list of items with the new value,
 * refreshes the item lists and hands them to both adapters.
 */
class ItemsObserver3<T>(
    private val activity: GalleryActivity
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val newItems = value as List<Any>
        activity.itemList.clear()
        activity.itemList.addAll(newItems)
        GalleryActivity.refreshItemLists(activity)
        GalleryActivity.previewAdapter(activity).items = activity.itemList
        GalleryActivity.thumbnailAdapter(activity).items = activity.itemList
        GalleryActivity.previewAdapter(activity).notifyDataSetChanged()
        GalleryActivity.thumbnailAdapter(activity).notifyDataSetChanged()
    }
}
