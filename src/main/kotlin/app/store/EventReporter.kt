package app.store

import app.debug.AppLogger

/** Reports whether a flow's ad was ready when its step came: one event, named by the flow, with the step's facts. */
object EventReporter {
    @JvmStatic
    fun report(flowKey: String, result: String, adName: String?, adType: String, screen: String) =
        AppLogger.broadcast(flowKey, mapOf("result" to result, "ad" to (adName ?: ""), "type" to adType, "screen" to screen))
}
