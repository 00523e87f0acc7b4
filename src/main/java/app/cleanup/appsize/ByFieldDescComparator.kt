/*
 * Orders app entries by descending updateTime by swapping the operands of compareValues, so a null
 * updateTime sorts last.
 */
package app.cleanup.appsize

import app.state.entry.AppEntry

class ByFieldDescComparator : Comparator<AppEntry?> {
    override fun compare(
      o: AppEntry?,
      o2: AppEntry?
    ): Int {
        // The !! makes a null entry throw instead of being ordered.
        return compareValues(
          o2!!.updateTime as Comparable<*>?,
          o!!.updateTime as Comparable<*>?)
    }
}
