// Stand-in for the stats SDK's timed report: there is no report server here, so it only keeps when
// the reporting was scheduled.
package app.core.base.report.task

object ReportScheduler {
    @Volatile
    @JvmStatic
    var scheduledAt = 0L
        private set

    @JvmStatic
    fun scheduleReport() {
        scheduledAt = System.currentTimeMillis()
    }
}
