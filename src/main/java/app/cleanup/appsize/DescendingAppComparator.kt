/*
 * Swaps the arguments to compareValues, so the largest updateTime sorts first; arguments must be
 * AppEntry.
 */
package app.cleanup.appsize

import app.state.entry.AppEntry
import java.util.Comparator

class DescendingAppComparator<T> : Comparator<T> {
    override fun compare(obj: T, obj2: T): Int {
        return compareValues((obj2 as AppEntry).updateTime, (obj as AppEntry).updateTime)
    }
}
