/*
 * Declares a sink for events with optional string parameters, and for warnings.
 */
package app.deeplink.router

interface RouteLogger {
    fun logEvent(message: String, params: Map<String, String>?)

    fun logWarning(message: String)
}
