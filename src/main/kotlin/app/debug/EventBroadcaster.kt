package app.debug

import app.framework.base.core.util.log.VLog

/** The app's analytics events and warnings; with no analytics service here they go to the app log. */
object EventBroadcaster {
    @JvmField
    val logger: VLog.Printer = VLog.tagged("Event")

    @JvmStatic
    val instance: EventBroadcaster
        get() = this

    @JvmStatic
    fun broadcast(name: String, params: Map<String, String>) {
        logger.log(if (params.isEmpty()) name else "$name $params")
    }

    @JvmStatic
    fun logWarning(message: String) {
        logger.log(message)
    }
}
