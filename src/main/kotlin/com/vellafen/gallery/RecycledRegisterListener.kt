/*
 * Takes the selected items at click time and queues one TrashItemDeleter job per item on the IO
 * dispatcher. Then, on the main thread, it updates the selection store with those items and posts
 * a true flag on the default event bus.
 */
package com.vellafen.gallery

import android.view.View
import app.gallery.recycle.job.TrashItemDeleter
import app.selection.Selectable
import app.selection.SelectionQueue
import app.selection.SelectionStore
import app.util.flag.BoolFlag
import gallery.recycled.RecycledGalleryActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/** The recycle bin's restore button: puts the selected items of the shown tab back, as the preview page's restore does. */
class RecycledRegisterListener(private val activity: RecycledGalleryActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The items are copied into a list before the coroutine starts, so later selection changes
        // do not affect this run.
        val items = RecycledGalleryActivity.selectItemsForMode(activity).toList()
        GlobalScope.launch(Dispatchers.IO) {
            items.forEach { SelectionQueue().enqueue(TrashItemDeleter(Selectable.Wrapper(it))) }
            withContext(Dispatchers.Main) {
                SelectionStore.getInstance().updateSelection(items, true)
                EventBus.getDefault().post(BoolFlag(true))
            }
        }
    }
}
