package app.monitor.core

import app.monitor.log.MonitorLog
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Times named tasks. When enabled, a task that runs longer than the timeout set for it is logged, or,
 * in strict mode, fails. Ignored tasks and tasks with no timeout (or a negative one) are only run.
 */
class TaskMonitor private constructor() {
    @Volatile
    var enabled = false

    @Volatile
    var strict = false

    val ignoredTasks: MutableSet<String> = CopyOnWriteArraySet()

    private val timeouts = ConcurrentHashMap<String, Long>()

    fun setTimeout(task: String, millis: Long) {
        timeouts[task] = millis
    }

    fun run(task: String, block: Runnable) {
        val timeout = timeouts[task] ?: -1L
        if (!enabled || timeout < 0 || task in ignoredTasks) {
            block.run()
            return
        }
        val start = System.currentTimeMillis()
        block.run()
        val elapsed = System.currentTimeMillis() - start
        if (elapsed > timeout) {
            val message = "task $task took ${elapsed}ms, over its ${timeout}ms"
            if (strict) throw IllegalStateException(message)
            MonitorLog.getInstance().log(message)
        }
    }

    companion object {
        private val lazyInstance = lazy { TaskMonitor() }

        @JvmStatic
        fun getInstance(): TaskMonitor = lazyInstance.value
    }
}
