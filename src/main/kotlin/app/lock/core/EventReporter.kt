package app.lock.core

import app.debug.AppLogger

/** The lock chain's events, handed to the app's event listeners. */
object EventReporter {
    @JvmStatic
    fun broadcast(name: String, params: Map<String, String>) = AppLogger.broadcast(name, params)

    /** An event with one value, sent as its "value" parameter. */
    @JvmStatic
    fun broadcast(name: String, value: String) = AppLogger.broadcast(name, mapOf("value" to value))
}
