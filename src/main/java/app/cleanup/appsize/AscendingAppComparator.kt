/*
 * Orders AppEntry values by updateTime, smallest first; any other argument type throws
 * ClassCastException.
 */
package app.cleanup.appsize

import app.state.entry.AppEntry
import java.util.Comparator

class AscendingAppComparator<T> : Comparator<T> {
    override fun compare(obj: T, obj2: T): Int {
        return compareValues((obj as AppEntry).updateTime, (obj2 as AppEntry).updateTime)
    }
}
