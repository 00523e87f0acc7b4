package scheduler.core

/**
 * Runs named tasks; a task's failure (an exception, or an error such as a class that fails to initialise) goes
 * to the error handler (when there is none, it is thrown on).
 */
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
        } catch (e: Throwable) {
            val handler = errorHandler ?: throw e
            handler.onError(name, e as? Exception ?: RuntimeException(e))
        }
    }
}
