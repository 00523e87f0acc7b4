/*
 * Orders media tracks by duration, shortest first, using compareValues on the two durations.
 */
package app.media.clean.ui

import app.download.model.MediaTrack

class ItemAscComparator : Comparator<MediaTrack> {
    override fun compare(o1: MediaTrack, o2: MediaTrack): Int {
        return compareValues(o1.duration, o2.duration)
    }
}
