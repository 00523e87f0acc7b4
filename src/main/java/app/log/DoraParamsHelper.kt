/*
 * Holds one file logger named after this object's simple class name.
 */
package app.log

import app.support.log.file.core.output.FileLogger

/** The camera's logger. */
object DoraParamsHelper {
    val logger: FileLogger.Logger = FileLogger.getLogger(DoraParamsHelper::class.java.simpleName)
}
