/*
 * On click, queues permanent deletion of every item the recycled-items dialog holds, then reports
 * back and closes the dialog on the main thread.
 */
package album.dialog

import android.view.View
import app.selection.SelectionQueue
import app.gallery.recycle.job.CompletelyDeleteJob
import app.gallery.recycle.job.RecycledItemHolder
import app.selection.Selectable.Wrapper as DeleteTarget
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ConfirmDeleteClickListener(private val fragment: RecycledConfirmDialog) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Enqueueing runs on the IO dispatcher, and the UI steps wait until every item is queued.
        GlobalScope.launch(Dispatchers.IO) {
            for (item in fragment.items) {
                // Each item is wrapped in a recycled-item holder and then as a delete target, and
                // is queued on its own new queue.
                SelectionQueue()
                    .enqueue(CompletelyDeleteJob(DeleteTarget(RecycledItemHolder(item).item)))
            }

            withContext(Dispatchers.Main) {
                fragment.listener?.delete()
                // The dialog may already be gone by now, so it is dismissed only while still
                // added, with state loss allowed.
                if (fragment.isAdded) fragment.dismissAllowingStateLoss()
            }
        }
    }
}
