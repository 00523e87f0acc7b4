package app.debug

import app.core.logging.FileLogger
import app.deeplink.router.RouteLogger
import app.util.crypto.TextCipher
import java.util.concurrent.CopyOnWriteArrayList

object AppLogger : RouteLogger {
    @JvmField
    val listeners: MutableList<RouteLogger> = CopyOnWriteArrayList()

    @JvmStatic
    fun broadcast(name: String, params: Map<String, String>) {
        listeners.forEach { it.logEvent(name, params) }
    }

    override fun logWarning(message: String) = listeners.forEach { it.logWarning(message) }

    override fun logEvent(name: String, params: Map<String, String>) = listeners.forEach { it.logEvent(name, params) }

    fun addListener(logger: RouteLogger) {
        // A logger whose class is already registered is not added again
        if (listeners.any { it::class.java.isInstance(logger) }) {
            FileLogger.warn(TextCipher.decode(byteArrayOf(), 206) + logger.javaClass + "}")
        } else {
            listeners.add(logger)
        }
    }
}
