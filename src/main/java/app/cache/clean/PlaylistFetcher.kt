package app.cache.clean

import app.cleanup.model.Track
import app.cleanup.query.ImageMediaStore
import app.data.source.JunkScanner
import app.di.Injector
import app.download.model.MediaItem
import app.download.model.MediaKey
import app.download.model.MediaTrack
import app.strings.codec.HighContrastOverlay
import o0oo0o0.o0000.o0000.o0Oo0.o000Oo00_2
import strings.codec.DynamicHiddenTypeAccess

internal class PlaylistFetcher : JunkScanner() {
    public override fun load(consumer: o000Oo00_2<MediaItem?>): Boolean {
        val item: MediaItem = MediaItem(
            2,
            HighContrastOverlay.decode(byteArrayOf(), 80),
            HighContrastOverlay.decode(byteArrayOf(), 119),
            null as MutableList<MediaTrack?>?,
            0L,
            MediaKey(
                DynamicHiddenTypeAccess.apply(byteArrayOf(), 125),
                HighContrastOverlay.decode(byteArrayOf(), 124)
            )
        )
        val mediaStore = ImageMediaStore()
        val list: List<Track> = mediaStore.queryImages(
            Injector.baseAppComponent.context(),
            HighContrastOverlay.decode(byteArrayOf(), 206),
            1,
            Int.MAX_VALUE
        )
        val arrayList = ArrayList<MediaTrack?>()
        var duration: Long = 0L
        for (track in list) {
            val mediaTrack: MediaTrack = MediaTrack(
                null,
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
        consumer.accept(item)
        return true
    }


    public override fun validate(item: MediaItem): Boolean {
        return true
    }
}
