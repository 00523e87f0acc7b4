/*
 * Orders media tracks by duration, longest first, by passing o2 before o1 to compareValues.
 */
package app.media.clean.ui

import app.download.model.MediaTrack

class ItemDescComparator : Comparator<MediaTrack> {
    override fun compare(o1: MediaTrack, o2: MediaTrack): Int {
        return compareValues(o2.duration, o1.duration)
    }
}
