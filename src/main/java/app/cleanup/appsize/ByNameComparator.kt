/*
 * Orders app entries by the ascending result of findLastUsed, with null results sorting first
 * under compareValues.
 */
package app.cleanup.appsize

import app.state.entry.AppEntry

class ByNameComparator : Comparator<AppEntry?> {
    override fun compare(
      o: AppEntry?,
      o2: AppEntry?
    ): Int {
        // findLastUsed runs on both entries in every comparison, and a null entry throws through
        // !!.
        return compareValues(
          o!!.findLastUsed() as Comparable<*>?, o2!!.findLastUsed() as Comparable<*>?)
    }
}
