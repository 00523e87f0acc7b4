@file:JvmName("AdLogs")

package app.ad.core.ads.util

import app.ad.core.log.AdLogger
import app.support.log.file.core.output.FileLogger

/** Writes a tagged line to the ad log. */
fun AdLogger.printLog(tag: String, message: String) = FileLogger.log(tag, message)
