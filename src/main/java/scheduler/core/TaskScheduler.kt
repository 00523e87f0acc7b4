package scheduler.core

/** Runs named tasks; a task's failure goes to the error handler (when there is none, it is thrown on). */
object TaskScheduler {
    interface ErrorHandler {
        fun onError(name: String?, error: Exception?)
    }

    @Volatile
    @JvmStatic
    var errorHandler: ErrorHandler? = null

    @JvmStatic
    fun run(name: String?, task: Runnable) {
        try {
            task.run()
        } catch (e: Exception) {
            val handler = errorHandler ?: throw e
            handler.onError(name, e)
        }
    }
}
