/*
 * Drains a shared iterator of media tracks on the main dispatcher. Each track whose source artist
 * equals the given track's artist is dropped from the view model's current media item, and the
 * fragment's loading indicator is dismissed once the iterator is exhausted.
 */
package app.media.clean.ui

import app.cleanup.model.Track
import app.download.model.MediaItem
import app.download.model.MediaTrack
import app.tab.model.TypedValue2
import app.feature.media.selection.MediaSelection
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun removeMediaCoroutine(
    owner: DialogLauncher.SelectionCallback,
    iterator: Ref.ObjectRef<*>,
    track: Track?
) {
    // Removes the tracks matching the given track from the current media item on the main thread.
    withContext(Dispatchers.Main) {
        while ((iterator.element as Iterator<MediaTrack>).hasNext()) {
            var track2: MediaTrack = (iterator.element as Iterator<MediaTrack>).next()
            // A null track still drains the whole iterator but removes nothing, so loading is
            // dismissed anyway.
            if (track == null) {
                continue
            }
            if (track2.source!!.artist == track.artist) {
                var mediaItem: MediaItem? = owner.launcher.fragment.viewModel.account
                if (mediaItem != null) {
                    // Lowers the item's duration by the removed track's modified value. For
                    // example, a duration of 300 with a matching track of 120 leaves 180.
                    mediaItem.duration = mediaItem.duration - track2.modified
                }
                (mediaItem!!.tracks as MutableCollection<MediaTrack>).remove(track2)
                // After each removal the item is republished, the track is deselected in
                // MediaSelection, and a TypedValue2 with code 2 is posted on the EventBus.
                owner.launcher.fragment.viewModel.accountLive.setValue(
                    mediaItem
                )
                MediaSelection.getInstance().deselect(track2)
                org.greenrobot.eventbus.EventBus.getDefault()
                    .post(TypedValue2(2, owner.launcher.fragment.viewModel.account!!))
            }
        }
        owner.launcher.fragment.dismissLoading()
    }

}
