/*
 * Orders app entries by ascending fileSize, comparing exactly as ByIdAscComparator does.
 */
package app.cleanup.appsize

import app.state.entry.AppEntry

class ByIdAscComparator2 : Comparator<AppEntry> {
    override fun compare(
      o: AppEntry,
      o2: AppEntry
    ): Int {
        return compareValues(o.fileSize, o2.fileSize)
    }
}
