package app.call.registry

import app.download.model.MediaGroup
import app.download.model.MediaTrack
import app.mireria.ScanCoroutine
import app.mireria.StorageTask
import app.mireria.runJunkScan
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Runs the junk scans and cleans of a [StorageTask] and keeps the lists that the scene and clean pages hand on,
 * by their type (0 to 4).
 */
class CallRegistry private constructor() {

    /** The last list handed on for each type. */
    val results = HashMap<Int, List<*>>()

    /** Scans with the task's scanners and hands [onResult] the scan's group: its items and their total size. */
    suspend fun execute(task: StorageTask, onResult: (MediaGroup) -> Unit) {
        ScanCoroutine(task).scan()
        onResult(task.queue.value?.group ?: MediaGroup())
    }

    /** Scans with the task's scanners and deletes every file found, handing each deleted one to [onDeleted]. */
    suspend fun startCall(task: StorageTask, onDeleted: (MediaTrack) -> Unit) = runJunkScan(task, onDeleted)

    /** Starts the task's scan in the background (the chat-app clean page's start): its pages go to the task's queue. */
    fun launch(task: StorageTask) {
        scope.launch { ScanCoroutine(task).scan() }
    }

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun registerDataAndDisplay(type: Int, items: List<*>?) {
        results[type] = items ?: emptyList<Any>()
    }

    fun deliverResults(type: Int, items: List<*>?) = registerDataAndDisplay(type, items)

    companion object {
        @JvmField
        val instance = CallRegistry()

        @JvmStatic
        fun getInstance(): CallRegistry = instance

        @JvmStatic
        fun get(): CallRegistry = instance
    }
}
