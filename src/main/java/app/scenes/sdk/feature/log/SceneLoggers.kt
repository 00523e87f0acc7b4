package app.scenes.sdk.feature.log

import app.support.log.file.core.output.FileLogger

/** The scene module's log channels. */
object SceneLoggers {
    fun popup(): FileLogger.Logger = FileLogger.tag("popup")

    fun scenes(): FileLogger.Logger = FileLogger.tag("scenes")
}
