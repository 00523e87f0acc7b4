/*
 * Lists entries from ImageMediaStore and reports them to the caller as one MediaItem of type 2.
 * Each returned Track is wrapped in a MediaTrack, and the item's duration is the sum of the
 * tracks' durationMs. The item goes to the consumer in one synchronous call.
 */
package app.cache.clean

import app.cleanup.model.Track
import app.cleanup.query.ImageMediaStore
import app.data.source.JunkScanner
import app.framework.core.component.AppComponentHolder as Injector
import app.download.model.MediaItem
import app.download.model.MediaKey
import app.download.model.MediaTrack
import app.strings.codec.HighContrastOverlay
import io.reactivex.rxjava3.functions.Consumer
import strings.codec.DynamicHiddenTypeAccess

internal class PlaylistFetcher : JunkScanner() {
    public override fun query(consumer: Consumer<MediaItem>): Boolean {
        val item: MediaItem = MediaItem(
            2,
            HighContrastOverlay.decode(byteArrayOf(), 80),
            HighContrastOverlay.decode(byteArrayOf(), 119),
            null,
            0L,
            MediaKey(
                DynamicHiddenTypeAccess.apply(byteArrayOf(), 125),
                HighContrastOverlay.decode(byteArrayOf(), 124)
            )
        )
        val mediaStore = ImageMediaStore()
        // The query uses the app context from the injector with a decoded argument, 1 and
        // Int.MAX_VALUE, and all results are handled in a single pass.
        val list: List<Track> = mediaStore.queryImages(
            Injector.baseAppComponent.context(),
            HighContrastOverlay.decode(byteArrayOf(), 206),
            1,
            Int.MAX_VALUE
        )
        val arrayList = ArrayList<MediaTrack>()
        var duration: Long = 0L
        // A null albumId becomes 0 and a null artist becomes an empty string, so MediaTrack never
        // gets a null for either.
        for (track in list) {
            val mediaTrack: MediaTrack = MediaTrack(
                "",
                0,
                1,
                DynamicHiddenTypeAccess.apply(byteArrayOf(), 123),
                DynamicHiddenTypeAccess.apply(byteArrayOf(), 68),
                track.albumId ?: 0L,
                track.durationMs,
                track.artist ?: "",
                track
            )
            duration += track.durationMs
            arrayList.add(mediaTrack)
        }
        item.tracks = arrayList
        item.duration = duration
        // The consumer is called even when the query returns nothing, in which case it gets an
        // empty track list and duration 0.
        consumer.accept(item)
        return true
    }


    public override fun delete(item: MediaItem): Boolean {
        return true
    }
}
