package app.photo.gallery.stats.report

import app.debug.AppLogger

/** Reports the photo gallery's statistics events: each goes to the app's event log as an event without parameters. */
object StatsReporter {
    @JvmStatic
    fun report(event: String) = AppLogger.broadcast(event)
}
