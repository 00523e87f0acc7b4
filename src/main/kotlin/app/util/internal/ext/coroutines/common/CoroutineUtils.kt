package app.util.internal.ext.coroutines.common

import app.support.kit.common.util.extensions.isLoggable

/** Log-level check of the splash-ad page. */
object CoroutineUtils {
    @JvmStatic
    fun isLogEnabled(level: Int): Boolean = isLoggable(level)
}
