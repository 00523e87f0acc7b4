/*
 * Gives out tagged loggers that pass every message to a printer obtained from VLog.tagged. Each
 * factory builds a new Logger, and each static shortcut builds a throwaway Logger for its one
 * call. The object keeps no shared state beyond DEFAULT_TAG. Every non-error level goes through
 * the same print call, and only the error methods reach printer.error.
 */
package app.support.log.file.core.output

import app.framework.base.core.util.log.VLog

/** Tagged logger whose lines go to the app's log files (and logcat) through [VLog]. */
object FileLogger {

    /**
     * Tag used by create(), logger(), fileLogger() and every shortcut that takes no tag.
     */
    private const val DEFAULT_TAG = "FileLogger"

    @JvmStatic
    fun tag(tag: String): Logger = Logger(tag)

    @JvmStatic
    fun getLogger(tag: String): Logger = Logger(tag)

    @JvmStatic
    fun create(tag: String): Logger = Logger(tag)

    @JvmStatic
    fun create(): Logger = Logger(DEFAULT_TAG)

    /** The default logger, as [create]. */
    fun logger(): Logger = create()

    @JvmStatic
    fun withTag(tag: String): Logger = Logger(tag)

    @JvmStatic
    fun scoped(tag: String): Logger = Logger(tag)

    @JvmStatic
    fun fileLogger(): Logger = Logger(DEFAULT_TAG)

    /**
     * A new Logger, and so a new VLog.tagged printer, is made on each call. Keep one from tag()
     * for repeated logging.
     */
    @JvmStatic
    fun log(message: String) = Logger(DEFAULT_TAG).log(message)

    @JvmStatic
    fun log(tag: String, message: String) = Logger(tag).log(message)

    @JvmStatic
    fun logError(tag: String, message: String) = Logger(tag).error(message)

    @JvmStatic
    fun write(message: String) = Logger(DEFAULT_TAG).write(message)

    @JvmStatic
    fun debug(message: String) = Logger(DEFAULT_TAG).debug(message)

    @JvmStatic
    fun debug(tag: String, message: String) = Logger(tag).debug(message)

    @JvmStatic
    fun error(tag: String, message: String) = Logger(tag).error(message)

    @JvmStatic
    fun warn(message: String) = Logger(DEFAULT_TAG).warn(message)

    @JvmStatic
    fun e(message: String) = Logger(DEFAULT_TAG).error(message)

    @JvmStatic
    fun d(message: String) = Logger(DEFAULT_TAG).debug(message)

    @JvmStatic
    fun i(message: String) = Logger(DEFAULT_TAG).info(message)

    /**
     * The throwable comes first here, but Logger.error reorders it to follow the message.
     */
    @JvmStatic
    fun error(error: Throwable, message: String) = Logger(DEFAULT_TAG).error(error, message)

    class Logger(val tag: String) {
        // The printer is fetched once, when the Logger is constructed.
        private val printer = VLog.tagged(tag)

        // log, write, debug, info, warn and warning all reach printer.print unchanged, so VLog
        // receives no level.
        fun log(message: String) = printer.print(message)
        fun write(message: String) = printer.print(message)
        fun debug(message: String) = printer.print(message)
        fun info(message: String) = printer.print(message)
        fun warn(message: String) = printer.print(message)
        fun warning(message: String) = printer.print(message)
        // A plain error passes null as the throwable.
        fun error(message: String) = printer.error(message, null)
        fun error(error: Throwable, message: String) = printer.error(message, error)
        // These aliases delegate to the named methods, so editing debug also changes d and logd.
        fun i(message: String) = info(message)
        fun d(message: String) = debug(message)
        fun logd(message: String) = debug(message)
        fun e(message: String) = error(message)
    }
}
