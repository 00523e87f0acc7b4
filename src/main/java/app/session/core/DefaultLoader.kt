/*
 * Hands out FileLogger.create's logger through Callable, calling create afresh on every call.
 */
package app.session.core

import app.support.log.file.core.output.FileLogger
import java.util.concurrent.Callable

object DefaultLoader : Callable<FileLogger.Logger> {
    override fun call(): FileLogger.Logger {
        return FileLogger.create()
    }
}
