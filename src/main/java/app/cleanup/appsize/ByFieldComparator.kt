/*
 * Orders app entries by ascending updateTime; compareValues places a null updateTime before any
 * non-null one.
 */
package app.cleanup.appsize

import app.state.entry.AppEntry

class ByFieldComparator : Comparator<AppEntry?> {
    override fun compare(
      o: AppEntry?,
      o2: AppEntry?
    ): Int {
        // Both entries must be non-null, since the !! throws on a null entry.
        return compareValues(
          o!!.updateTime as Comparable<*>?,
          o2!!.updateTime as Comparable<*>?)
    }
}
