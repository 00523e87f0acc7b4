/*
 * Every call here ends in VLog's Printer for the tag. log, logDebug, logInfo and logWarning, as
 * well as Printer's log, i and w, all go through print. e and error pass the throwable on to
 * VLog's error.
 */
package app.framework.base.core.infra.logging

import app.framework.base.core.util.log.VLog

/** The app log ([VLog]): by a tag's [Printer], or in one call with the tag. */
object AppLog {

    @JvmStatic
    fun tag(tag: String): Printer = Printer(tag)

    @JvmStatic
    fun log(tag: String, message: String) = VLog.tagged(tag).print(message)

    @JvmStatic
    fun logDebug(tag: String, message: String) = VLog.tagged(tag).print(message)

    @JvmStatic
    fun logInfo(tag: String, message: String) = VLog.tagged(tag).print(message)

    @JvmStatic
    fun logWarning(tag: String, message: String) = VLog.tagged(tag).print(message)

    class Printer(val tag: String) {
        // Built once per Printer, so repeated calls on one tag reuse the same VLog printer.
        private val printer = VLog.tagged(tag)

        fun log(message: String) = printer.print(message)

        fun i(message: String) = printer.print(message)

        fun w(message: String) = printer.print(message)

        fun e(error: Throwable, message: String) = printer.error(message, error)

        fun error(error: Throwable, message: String) = printer.error(message, error)
    }
}
