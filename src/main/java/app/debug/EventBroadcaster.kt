package app.debug

import app.deeplink.router.RouteLogger
import app.framework.base.core.util.log.VLog

/**
 * Stands in for the analytics service that [AppLogger] hands its events and warnings to (none can be had
 * here): it writes them to the app log. [AppLogger] holds it as its first listener.
 */
object EventBroadcaster : RouteLogger {
    @JvmField
    val logger: VLog.Printer = VLog.tagged("Event")

    override fun logEvent(message: String, params: Map<String, String>?) {
        logger.log(if (params.isNullOrEmpty()) message else "$message $params")
    }

    override fun logWarning(message: String) {
        logger.log(message)
    }
}
