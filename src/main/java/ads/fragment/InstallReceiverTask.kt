package ads.fragment

import app.debug.AppLogger
import app.support.log.file.core.output.FileLogger

/** The owner of [CacheLoadAction]: its log, and the app's events (through [AppLogger]) for the keys it is given. */
class InstallReceiverTask {
    val logger: FileLogger.Logger = FileLogger.tag("InstallReceiverTask")

    /** The event of [key]: its name. */
    fun newEvent(key: String): String = key

    fun dispatchEvent(event: String) = AppLogger.broadcast(event)
}
