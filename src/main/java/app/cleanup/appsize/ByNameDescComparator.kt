/*
 * Orders app entries by descending findLastUsed result, swapping the operands so null results sort
 * last.
 */
package app.cleanup.appsize

import app.state.entry.AppEntry

class ByNameDescComparator : Comparator<AppEntry?> {
    override fun compare(
      o: AppEntry?,
      o2: AppEntry?
    ): Int {
        // findLastUsed runs on both entries in every comparison, and a null entry throws through
        // !!.
        return compareValues(
          o2!!.findLastUsed() as Comparable<*>?, o!!.findLastUsed() as Comparable<*>?)
    }
}
