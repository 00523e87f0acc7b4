package sdk.core.startup

import app.monitor.core.TaskMonitor
import scheduler.core.TaskScheduler

/**
 * The app's start-up tasks: each is registered with a name and a priority; [start] runs the tasks registered
 * since the last start, once each, highest priority first (tasks of equal priority in the order they were
 * registered), each watched by the task monitor and run through the task scheduler, which hands a task's
 * failure to its error handler.
 */
object StartupManager {
    private class Entry(val name: String, val priority: Int, val task: Runnable)

    private val entries = mutableListOf<Entry>()

    @JvmStatic
    @Synchronized
    fun register(name: String, priority: Int, task: Runnable) {
        entries.add(Entry(name, priority, task))
    }

    @JvmStatic
    fun start() {
        val tasks = synchronized(this) {
            entries.sortedByDescending { it.priority }.also { entries.clear() }
        }
        val monitor = TaskMonitor.getInstance()
        tasks.forEach { monitor.run(it.name, Runnable { TaskScheduler.run(it.name, it.task) }) }
    }
}
