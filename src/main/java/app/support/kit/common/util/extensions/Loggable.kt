package app.support.kit.common.util.extensions

import app.debug.AppProxy

/** Whether lines of this log level are written: every level in debug mode, none otherwise. */
fun isLoggable(level: Int): Boolean = AppProxy.isDebugMode()
