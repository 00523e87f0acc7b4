package app.lock.monitor

import app.debug.AppLogger

/** The lock-screen pages' log: [tracker], [logger] and [createPrivacyLink] hand out the app's logger. */
object AppUrls {
    @JvmStatic
    fun tracker(): AppLogger = AppLogger

    /** The same logger, as the scene pages ask for it. */
    @JvmStatic
    fun getLogger(): AppLogger = AppLogger

    val logger: AppLogger
        @JvmName("loggerValue") get() = AppLogger

    @JvmStatic
    fun logger(): AppLogger = AppLogger

    @JvmStatic
    fun createPrivacyLink(): AppLogger = AppLogger

    /** The log writer that the schedule check writes to. */
    val ioHelper = app.base.io.IOHelper()
}
