package app.ad.event.dispatch.handler

import app.support.log.file.core.output.FileLogger

/** The ad facade's log: [logger] writes tagged lines to the app's log files. */
class AdLog {
    class Printer {
        fun log(tag: String, message: String) = FileLogger.log(tag, message)
    }

    companion object {
        @JvmField
        val logger = Printer()
    }
}
