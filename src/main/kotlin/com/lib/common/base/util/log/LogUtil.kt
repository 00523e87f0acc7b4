package com.lib.common.base.util.log

import android.util.Log

/** The photo pages' log: [tag] gives a logger that writes under that tag. */
object LogUtil {
    fun tag(tag: String): TagLogger = TagLogger(tag)

    class TagLogger(private val tag: String) {
        fun d(message: String) {
            Log.d(tag, message)
        }

        fun error(message: String) {
            Log.e(tag, message)
        }
    }
}
