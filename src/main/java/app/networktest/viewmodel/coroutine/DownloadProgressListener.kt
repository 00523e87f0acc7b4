/*
 * Relays a download's callbacks to the manager's current listener, keeping running totals in two
 * Ref.LongRef counters that the creator owns and can read after each update.
 */
package app.networktest.viewmodel.coroutine

import app.net.progress.ProgressListener
import com.vellafen.sceneslib.ui.scenes.model.networktest.NetworkDownloadManager
import kotlin.jvm.internal.Ref

class DownloadProgressListener(
    private val manager: NetworkDownloadManager,
    private val loadedBytes: Ref.LongRef,   // 累计 read
    private val pendingBytes: Ref.LongRef   // read 等于 contentLength 时累计 speed
) : ProgressListener {

    override fun onClose() { }

    override fun onCompletion(isCompleted: Boolean) {
        manager.listener?.onCompletion(isCompleted)
    }

    override fun onFailed(e: Throwable?) {
        manager.listener?.onFailed(e)
    }

    override fun update(read: Long, contentLength: Long, speed: Long) {
        loadedBytes.element += read
        // Speed counts only on an update whose read equals contentLength: read 500 of 500 at speed
        // 40 adds 40, while read 200 of 500 adds nothing.
        if (read == contentLength) {
            pendingBytes.element += speed
        }
        // 把三组数据一次回调给外层
        manager.listener?.update(
            read,
            loadedBytes.element,
            pendingBytes.element
        )
    }
}
