package app.lock.screen.ui.guide

import app.debug.AppLogger

/** Events of the lock-screen pages, sent through the app's logger. */
object LockStats {
    @JvmStatic
    fun tracker(): LockStats = this

    /** A page named [name] was shown. */
    fun logShow(name: String) = AppLogger.logEvent(name, mapOf(KEY_ACTION to "show"))

    /** Something named [name] happened on a page. */
    fun logEvent(name: String) = AppLogger.logEvent(name, null)

    private const val KEY_ACTION = "action"
}
