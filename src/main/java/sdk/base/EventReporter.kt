package sdk.base

import app.debug.AppLogger

/** Reports an event with no parameters to the app's event listeners. */
object EventReporter {
    @JvmStatic
    fun report(event: String) = AppLogger.broadcast(event, emptyMap())
}
