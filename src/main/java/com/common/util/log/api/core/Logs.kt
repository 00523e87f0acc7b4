/*
 * Hands out one Logger per tag and caches it, so repeated get calls with a tag return the same
 * instance; each Logger writes at debug, info or warn level.
 */
package com.common.util.log.api.core

import android.util.Log

/** Tagged loggers that write to the Android log. */
object Logs {

    class Logger(val tag: String) {
        fun debug(message: String) {
            Log.d(tag, message)
        }

        fun info(message: String) {
            Log.i(tag, message)
        }

        fun warn(message: String) {
            Log.w(tag, message)
        }
    }

    private val loggers = HashMap<String, Logger>()

    @JvmStatic
    fun get(tag: String): Logger = synchronized(loggers) { loggers.getOrPut(tag) { Logger(tag) } }
}
