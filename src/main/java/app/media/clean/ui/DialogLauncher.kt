/*
 * Runs as a Runnable that copies the current media selection and gives it to a new DeleteQueue on
 * the fragment. When the queue reports a Track through SelectionCallback, a coroutine is launched
 * over the same copied list with a fresh iterator.
 */
package app.media.clean.ui

import app.download.model.MediaTrack
import app.download.model.ResultCallback
import app.fragment.util.ScopeHelper
import app.feature.media.selection.MediaSelection
import app.gallery.delete.queue.DeleteQueue
import app.cleanup.model.Track
import kotlin.jvm.internal.Ref

internal class DialogLauncher(
    val fragment: ImageCleanFragment
) : Runnable {
    override fun run() {
        try {
            // The selection is copied so that later changes to it do not alter the list given to
            // the queue and the callback.
            val itemsToDelete = ArrayList<MediaTrack>().apply {
                addAll(MediaSelection.getInstance().selectedItems)
            }
            // Each run replaces any queue the fragment already holds.
            fragment.cleanModel = DeleteQueue()
            fragment.cleanModel?.enqueueAll(
                fragment.requireActivity(),
                itemsToDelete,
                SelectionCallback(this, itemsToDelete)
            )
        } catch (e: Exception) {
            // failures while preparing the deletion are ignored
        }
    }

    class SelectionCallback(
        val launcher: DialogLauncher,
        val list: List<MediaTrack>
    ) : ResultCallback<Track?> {
        override fun accept(selected: Track?) {
            ScopeHelper.launch {
                removeMediaCoroutine(
                    this,
                    Ref.ObjectRef<Iterator<MediaTrack>>().apply {
                        element = list.iterator()
                    },
                    selected
                )
            }
        }
    }
}
