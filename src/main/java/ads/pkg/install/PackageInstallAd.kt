package ads.pkg.install

import app.debug.AppLogger
import app.support.log.file.core.output.FileLogger

/** The owner of [flagUpdateCoroutine]: its log, and the upload of a point (an app event, through [AppLogger]). */
class PackageInstallAd {
    val logger: FileLogger.Logger = FileLogger.tag("PackageInstallAd")

    /** The point of [func]: its name. */
    fun createUploadPointId(func: String): String = func

    fun upload(pointId: String) = AppLogger.report(pointId)
}
