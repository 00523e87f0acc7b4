/*
 * Orders app entries by descending fileSize by passing the second entry's size first to
 * compareValues.
 */
package app.cleanup.appsize

import app.state.entry.AppEntry

class ByIdDescComparator : Comparator<AppEntry> {
    override fun compare(
      o: AppEntry,
      o2: AppEntry
    ): Int {
        return compareValues(o2.fileSize, o.fileSize)
    }
}
