package app.cleanup.appsize

import app.base.common.ext.coroutine.util.CoroutineUtils
import app.state.entry.AppEntry

class ByIdDescComparator : Comparator<AppEntry> {
    override fun compare(
      o: AppEntry,
      o2: AppEntry
    ): Int {
        return CoroutineUtils.compareValues(o2.fileSize, o.fileSize)
    }
}
