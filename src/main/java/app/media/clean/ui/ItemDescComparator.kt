package app.media.clean.ui

import app.common.coroutine.util.compare.internal.CoroutineUtils
import app.download.model.MediaTrack

class ItemDescComparator : Comparator<MediaTrack> {
    override fun compare(o1: MediaTrack, o2: MediaTrack): Int {
        return CoroutineUtils.compareValues(o2.duration, o1.duration)
    }
}
