/*
 * On click, deletes the item currently shown in the preview screen through a trash deletion job.
 * Then, on the main thread, it drops that item from the shared selection, posts a true flag on the
 * default event bus and shows a dialog whose two callbacks do nothing.
 */
package app.cleanup.ui

import android.view.View
import app.util.flag.BoolFlag
import app.selection.SelectionQueue as JobQueue
import app.gallery.recycle.job.RecycledItemRef
import app.gallery.recycle.job.TrashItemDeleter
import app.selection.Selectable.Wrapper as DeleteRequest
import app.selection.SelectionStore
import gallery.preview.PreviewActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import runtime.strings.TextDecoder

class PreviewClickListener(private val activity: PreviewActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The deletion job is enqueued on a background coroutine, and the selection and dialog
        // updates switch back to the main thread.
        GlobalScope.launch {
            JobQueue().enqueue(TrashItemDeleter(DeleteRequest(RecycledItemRef(activity.items[activity.currentIndex]).item)))
            withContext(Dispatchers.Main) {
                // The item is looked up again by currentIndex, so it is whatever the index points
                // to now, not at click time.
                SelectionStore.getInstance().remove(activity.items[activity.currentIndex])
                EventBus.getDefault().post(BoolFlag(true))
                activity.showPreviewDialog(TextDecoder.decode(byteArrayOf(), 56), { }, { })
            }
        }
    }
}
