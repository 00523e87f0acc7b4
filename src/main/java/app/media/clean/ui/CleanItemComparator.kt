/*
 * Orders media tracks by modified value ascending; both must be non-null.
 */
package app.media.clean.ui

import app.download.model.MediaTrack

class CleanItemComparator : Comparator<MediaTrack?> {
    override fun compare(o1: MediaTrack?, o2: MediaTrack?): Int {
        return compareValues(o1!!.modified, o2!!.modified)
    }
}
