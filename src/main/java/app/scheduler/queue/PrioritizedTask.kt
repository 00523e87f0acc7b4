/*
 * Wraps a runnable with a name, a priority, a mutable state and an id taken from one counter
 * shared by all instances.
 */
package app.scheduler.queue

import app.strings.StringDecoder
import java.util.concurrent.atomic.AtomicInteger

/**
 * 任务包装类
 */
class PrioritizedTask(val taskName: String, val priority: Int) {
    /** 唯一标识符 */
    val id: Int
    var runnable: Runnable? = null
    /** 状态，初始为 1 */
    var state: Int = 1

    init {
        this.id = idCounter.getAndIncrement()
    }

    override fun toString(): String {
        return "{" + taskName + ':' + priority + StringDecoder.decode(
            byteArrayOf(), 130
        ) + id + ':' + hashCode() + '}'
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrioritizedTask) return false
        // id, state and runnable are ignored, so two tasks with the same name and priority are
        // equal; hashCode uses the same two fields.
        return taskName == other.taskName && priority == other.priority
    }

    override fun hashCode(): Int {
        return taskName.hashCode() * 31 + priority
    }

    companion object {
        /**
         * Starts at 1 and increments atomically, so each construction gets a distinct id across
         * threads.
         */
        val idCounter = AtomicInteger(1)
    }
}
