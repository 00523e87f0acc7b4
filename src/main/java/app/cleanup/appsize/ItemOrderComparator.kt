package app.cleanup.appsize

import app.state.entry.AppEntry
import java.util.Comparator

// Orders entries by file size, largest first.
internal class ItemOrderComparator :Comparator<AppEntry> {
    override fun compare(item1: AppEntry, item2: AppEntry):Int {
        return compareValues(item2.fileSize, item1.fileSize)
    }
}
