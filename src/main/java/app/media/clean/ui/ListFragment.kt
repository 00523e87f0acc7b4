/*
 * Snapshots the current media selection, installs a new delete queue on the fragment and enqueues
 * every selected track. When the queue delivers a result, a coroutine is launched to remove tracks
 * from that snapshot. Exceptions thrown during setup are caught inside run.
 */
package app.media.clean.ui

import app.gallery.delete.queue.DeleteQueue
import app.feature.media.selection.MediaSelection
import app.cleanup.model.Track
import app.download.model.MediaTrack
import app.download.model.ResultCallback
import app.fragment.util.ScopeHelper
import com.vellafen.module.cyleLor.VideoCleanFragment
import java.util.ArrayList
import kotlin.jvm.internal.Ref

class ListFragment(val fragment: VideoCleanFragment): Runnable {
    override fun run() {
        try {
            // The separate list keeps the batch fixed if the selection changes afterwards.
            val mediaTracks: MutableList<MediaTrack> = ArrayList()
            mediaTracks.addAll(MediaSelection.getInstance().selectedItems)
            // The fragment keeps this queue in coordinator, replacing any earlier one.
            fragment.coordinator = DeleteQueue()
            val activity = fragment.requireActivity()
            fragment.coordinator?.enqueueAll(activity, mediaTracks, object :
                ResultCallback<Track?> {
                override fun accept(t: Track?) {
                    // iterator shared with the coroutine
                    val iteratorRef = Ref.ObjectRef<Iterator<MediaTrack>>()
                    // A fresh iterator for each result restarts from the first track.
                    iteratorRef.element = mediaTracks.iterator()
                    ScopeHelper.launch { RemoveMediaCoroutine2(this@ListFragment, iteratorRef, t)() }
                }
            })
        } catch (e: Exception) {
        }
    }
}
