package app.network.check

import app.support.log.file.core.output.FileLogger

/** The log of the start-up checks (permissions, network, the splash ad's tasks). */
object PermissionHelper {
    private val log = FileLogger.tag("PermissionHelper")

    @JvmStatic
    fun logger(): FileLogger.Logger = log

    @JvmStatic
    fun getInstance(): FileLogger.Logger = log
}
