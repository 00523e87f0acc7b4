/*
 * Walks the shared iterator on the main thread. Each track whose source artist matches the
 * selected Track is taken out of the view model's account, which shrinks the account duration,
 * publishes the update and deselects the track. The loading indicator is hidden at the end.
 */
package app.media.clean.ui

import app.download.model.MediaTrack
import app.feature.media.selection.MediaSelection
import app.tab.model.TypedValue2
import app.cleanup.model.Track
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

internal class RemoveMediaCoroutine2(
    private val callback : ListFragment,
    private val iteratorRef: Ref.ObjectRef<Iterator<MediaTrack>>,
    private val selected: Track?
)  {
    suspend operator fun invoke() {
        // The main dispatcher is needed because LiveData.setValue below may only be called on the
        // main thread.
        withContext(Dispatchers.Main) {
            while (iteratorRef.element.hasNext()) {
                val videoTrack = iteratorRef.element.next()
                // With no selected Track, the loop only drains the iterator, and loading is still
                // dismissed afterwards.
                if (selected == null) continue
                if (videoTrack.source!!.artist == selected.artist) {
                    val selectedItem = callback.fragment.viewModel.account
                    if (selectedItem != null) {
                        // For example, a duration of 500 and a modified value of 120 leave 380.
                        selectedItem.duration = selectedItem.duration - videoTrack.modified
                    }
                    (selectedItem!!.tracks as MutableList<MediaTrack>).remove(videoTrack)
                    callback.fragment.viewModel.accountLive.setValue(selectedItem)
                    MediaSelection.getInstance().deselect(videoTrack)
                    EventBus.getDefault().post(TypedValue2(2, callback.fragment.viewModel.account!!))
                }
            }
            callback.fragment.dismissLoading()
        }
    }
}
