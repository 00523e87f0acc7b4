/*
 * Prints debug messages to the app log through VLog, under the tag DebugLog or one the caller
 * names.
 */
package app.debug.log.output

import app.framework.base.core.util.log.VLog

/** Debug lines, written to the app log. */
object DebugLog {
    private const val TAG = "DebugLog"

    @JvmStatic
    fun log(message: String) = VLog.tagged(TAG).print(message)

    @JvmStatic
    fun d(message: String) = log(message)

    @JvmStatic
    fun d(tag: String, message: String) = VLog.tagged(tag).print(message)
}
