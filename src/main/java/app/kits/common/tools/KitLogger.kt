/*
 * Logs warnings through AppLog under the one tag "kit".
 */
package app.kits.common.tools

import app.framework.base.core.infra.logging.AppLog

/** The kits' log. */
object KitLogger {
    private const val TAG = "kit"

    @JvmStatic
    fun logWarning(message: String) = AppLog.logWarning(TAG, message)
}
