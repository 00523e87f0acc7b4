package app.cleanup.appsize

import app.base.common.ext.coroutine.util.CoroutineUtils
import app.state.entry.AppEntry

class ByIdAscComparator : Comparator<AppEntry> {
    override fun compare(
      o: AppEntry,
      o2: AppEntry
    ): Int {
        return CoroutineUtils.compareValues(o.fileSize, o2.fileSize)
    }
}
