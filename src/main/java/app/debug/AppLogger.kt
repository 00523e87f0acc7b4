package app.debug

import app.support.log.file.core.output.FileLogger
import app.deeplink.router.RouteLogger
import app.util.crypto.TextCipher
import java.util.concurrent.CopyOnWriteArrayList

object AppLogger : RouteLogger {
    @JvmStatic
    val instance: AppLogger
        get() = this

    @JvmField
    val listeners: MutableList<RouteLogger> = CopyOnWriteArrayList(listOf(EventBroadcaster))

    @JvmStatic
    fun broadcast(name: String, params: Map<String, String>) {
        listeners.forEach { it.logEvent(name, params) }
    }

    /** An event without parameters. */
    @JvmStatic
    fun broadcast(name: String) = broadcast(name, emptyMap())

    override fun logWarning(message: String) = listeners.forEach { it.logWarning(message) }

    /** A plain line, handed on like a warning. */
    fun log(message: String) = logWarning(message)

    /** A plain line, as [log]. */
    fun info(message: String) = log(message)

    override fun logEvent(name: String, params: Map<String, String>?) = listeners.forEach { it.logEvent(name, params) }

    /** An event without parameters. */
    fun logEvent(name: String) = logEvent(name, null)

    /** An event without parameters, as [broadcast]. */
    @JvmStatic
    fun report(name: String) = broadcast(name)

    /** An event with its parameters, as [broadcast]. */
    @JvmStatic
    fun report(name: String, params: Map<String, String>) = broadcast(name, params)

    /** An event without parameters, as [broadcast]. */
    @JvmStatic
    fun track(name: String) = broadcast(name)

    fun post(name: String) = broadcast(name)

    fun addListener(logger: RouteLogger) {
        // A logger whose class is already registered is not added again
        if (listeners.any { it::class.java.isInstance(logger) }) {
            FileLogger.warn(TextCipher.decode(byteArrayOf(), 206) + logger.javaClass + "}")
        } else {
            listeners.add(logger)
        }
    }
}
