package app.cleaner

/** The cleaner's log ([logInfo], [logError]) by the object name that callers use. */
object LogHelper {
    @JvmStatic
    fun logInfo(tag: String, message: String) = app.cleaner.logInfo(tag, message)

    @JvmStatic
    fun logError(tag: String, message: String) = app.cleaner.logError(tag, message)
}
