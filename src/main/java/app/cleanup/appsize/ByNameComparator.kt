package app.cleanup.appsize

import app.base.common.ext.coroutine.util.CoroutineUtils
import app.state.entry.AppEntry

class ByNameComparator : Comparator<AppEntry?> {
    override fun compare(
      o: AppEntry?,
      o2: AppEntry?
    ): Int {
        return CoroutineUtils.compareValues(
          o!!.findLastUsed() as Comparable<*>?, o2!!.findLastUsed() as Comparable<*>?)
    }
}
