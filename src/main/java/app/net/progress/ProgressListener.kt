/*
 * Callbacks for download progress, failure, completion and close.
 */
package app.net.progress

interface ProgressListener {
    fun update(currentReadBytes: Long, totalReadBytes: Long, totalBytes: Long)

    fun onFailed(e: Throwable?)

    fun onCompletion(isDone: Boolean)
    fun onClose()
}
