/*
 * Sorts items as MediaTrack by descending modified value, so newer entries come first; other types
 * fail the cast.
 */
package app.media.clean.ui

import app.download.model.MediaTrack
import java.util.Comparator

/**
 * 排序规则
 */
class MediaItemComparator<T> : Comparator<Any> {

    override fun compare(o1: Any, o2: Any): Int {
        //大的在前
        return compareValues((o2 as MediaTrack).modified, (o1 as MediaTrack).modified)
    }

}
