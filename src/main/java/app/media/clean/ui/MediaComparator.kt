package app.media.clean.ui

import app.common.lang.util.compare.order.Comparisons
import app.download.model.MediaTrack
import java.util.Comparator

/**
 * 排序规则
 */
class MediaItemComparator<T> : Comparator<Any> {

    override fun compare(o1: Any, o2: Any): Int {
        //大的在前
        return Comparisons.compareValues((o2 as MediaTrack).size, (o1 as MediaTrack).size)
    }

}
