/*
 * Keeps one shared priority queue and starts its head task once that task is ready. enqueue and
 * removeTask both pass the head to scheduleTask, which runs it at once or defers priority-1 tasks
 * by 150 ms through a main-looper handler. Deferred tasks return via handleMessage with no further
 * delay.
 */
package app.scheduler.queue

import android.os.Handler
import android.os.Looper
import android.os.Message
import app.executor.WeakCallbackHandler
import app.support.log.file.core.output.FileLogger
import app.strings.StringDecoder
import codec.strings.TextDecoder
import java.util.PriorityQueue

object DelayedTaskDispatcher : Handler.Callback {

    @JvmField
    var retryCount = 0

    @JvmField
    val logPrefix: String = xorDecode(byteArrayOf(), 27)

    @JvmField
    val logger = FileLogger.create(xorDecode(byteArrayOf(), 234))

    @JvmField
    val queueLazy = lazy { PriorityQueue<PrioritizedTask>(5, PriorityComparator) }

    @JvmField
    val handlerLazy = lazy { WeakCallbackHandler(this, Looper.getMainLooper()) }

    // Reverses the chained XOR applied to inline string literals.
    private fun xorDecode(bytes: ByteArray, key: Int): String {
        // Runs downward so each byte is combined with its predecessor before that predecessor
        // changes.
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor key).toByte()
        return String(bytes, Charsets.UTF_8)
    }

    fun getHandler(): Handler {
        return handlerLazy.value
    }

    fun getQueue(): PriorityQueue<PrioritizedTask> {
        return queueLazy.value
    }

    fun enqueue(task: PrioritizedTask) {
        logger.debug(xorDecode(byteArrayOf(), 164) + task)
        synchronized(this) { getQueue().add(task) }
        // The head, not necessarily the new task, gets scheduled.
        val topTask = getQueue().peek()
        if (topTask != null) {
            scheduleTask(topTask, false)
        }
    }

    fun scheduleTask(task: PrioritizedTask, executePostponedTasksImmediately: Boolean) {
        if (task.state != 1) {
            // After more than three attempts on a task that is not ready, drop it
            if (retryCount > 3) {
                logger.debug(TextDecoder.decode(byteArrayOf(), 37))
                removeTask(task.id)
            } else {
                retryCount++
            }
            logger.debug("${xorDecode(byteArrayOf(), 22)} $task${StringDecoder.decode(byteArrayOf(), 77)}$retryCount")
            return
        }
        retryCount = 0
        // A priority-1 task from enqueue waits 150 ms, while the same task from handleMessage runs
        // at once.
        val delayMillis = if (executePostponedTasksImmediately || task.priority != 1) 0L else 150L
        logger.debug("${xorDecode(byteArrayOf(), 105)},$task${xorDecode(byteArrayOf(), 3)}$delayMillis")
        if (delayMillis == 0L) {
            // A task arriving through the handler may no longer be the head, so it waits if
            // anything outranks it.
            val hasHigherPriority = getQueue().any { it.priority > task.priority }
            if (hasHigherPriority) {
                logger.debug("${xorDecode(byteArrayOf(), 105)} ${task.taskName} ${xorDecode(byteArrayOf(), 155)}")
                return
            }
            logger.debug(StringDecoder.decode(byteArrayOf(), 220) + task.state + StringDecoder.decode(byteArrayOf(), 202) + task)
            if (task.state == 1) {
                logger.info(task.toString() + StringDecoder.decode(byteArrayOf(), 208))
                // The task is marked running before its callback and stays queued until
                // removeTask.
                task.state = 2
                val runnable = task.runnable
                runnable?.run()
            }
        } else {
            val message = getHandler().obtainMessage(1)
            message.obj = task
            getHandler().sendMessageDelayed(message, delayMillis)
        }
    }

    override fun handleMessage(msg: Message): Boolean {
        if (msg.what == 1) {
            logger.debug(xorDecode(byteArrayOf(), 102) + msg.obj)
            scheduleTask(msg.obj as PrioritizedTask, true)
        }
        // Every message counts as handled, whatever its what value.
        return true
    }

    /**
     * Removes only the first task whose id matches, then schedules the new head.
     */
    fun removeTask(taskId: Int) {
        val tasks = getQueue()
        val iterator = tasks.iterator()
        while (iterator.hasNext()) {
            val task = iterator.next()
            if (task.id == taskId) {
                logger.debug(xorDecode(byteArrayOf(), 224) + task)
                iterator.remove()
                break
            }
        }
        logger.debug(xorDecode(byteArrayOf(), 153) + " $taskId")
        val topTask = getQueue().peek()
        if (topTask != null) {
            scheduleTask(topTask, false)
        }
    }
}
