/*
 * Each forTag call builds a new CLogger, and write sends the message to the Android log at info
 * level.
 */
package com.core.common.base.util.log

import android.util.Log

/** Tagged log lines: `CLogger.forTag(tag).write(message)`. */
class CLogger private constructor(private val tag: String) {

    fun write(message: String) {
        Log.i(tag, message)
    }

    companion object {
        @JvmStatic
        fun forTag(tag: String) = CLogger(tag)
    }
}
