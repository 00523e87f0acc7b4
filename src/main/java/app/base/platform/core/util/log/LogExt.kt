package app.base.platform.core.util.log

import app.framework.base.core.util.log.VLog

/** Logs an error with its cause to the app log. */
fun logError(error: Throwable, message: String) = VLog.logException(error, message)
