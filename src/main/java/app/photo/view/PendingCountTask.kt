/*
 * Runnable that logs the shared pending counter and, once that counter has dropped to zero or
 * below, resumes the waiting coroutine with true; while it is still positive, nothing is resumed.
 */
package app.photo.view

import app.base.text.codec.decoder.StringDecoder
import app.network.check.PermissionHelper
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class PendingCountTask(
    val pendingCount: AtomicInteger,
    val continuation: Continuation<Boolean>,
) : Runnable {
    override fun run() {
        PermissionHelper.getInstance().log(StringDecoder.decode(byteArrayOf(), 89) + pendingCount.get())
        if(pendingCount.get() <= 0){
            continuation.resume(true)
        }
    }
}
