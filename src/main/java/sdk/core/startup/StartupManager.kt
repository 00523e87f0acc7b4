package sdk.core.startup

import app.monitor.core.TaskMonitor

/**
 * The app's start-up tasks: each is registered with a name and a priority; [start] runs them once,
 * highest priority first (tasks of equal priority in the order they were registered), each watched by
 * the task monitor.
 */
object StartupManager {
    private class Entry(val name: String, val priority: Int, val task: Runnable)

    private val entries = mutableListOf<Entry>()

    @Volatile
    @JvmStatic
    var started = false
        private set

    @JvmStatic
    @Synchronized
    fun register(name: String, priority: Int, task: Runnable) {
        entries.add(Entry(name, priority, task))
    }

    @JvmStatic
    fun start() {
        val tasks = synchronized(this) {
            if (started) return
            started = true
            entries.sortedByDescending { it.priority }
        }
        val monitor = TaskMonitor.getInstance()
        tasks.forEach { monitor.run(it.name, it.task) }
    }
}
