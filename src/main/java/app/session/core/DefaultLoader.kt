package app.session.core

import app.log.FileLogger
import java.util.concurrent.Callable

object DefaultLoader : Callable<FileLogger.Logger> {
    override fun call(): FileLogger.Logger {
        return FileLogger.create()
    }
}
