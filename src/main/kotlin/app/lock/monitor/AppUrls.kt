package app.lock.monitor

import app.debug.AppLogger

/** The lock-screen pages' log: [tracker] hands out the app's logger. */
object AppUrls {
    @JvmStatic
    fun tracker(): AppLogger = AppLogger
}
