/*
 * Bridges a ResultCallback to a suspended coroutine: when a value arrives it logs the owner task's
 * name with that value, then resumes the continuation with true.
 */
package app.photo.view

import app.common.text.codec.impl.StringDecoder
import app.download.model.ResultCallback
import app.network.check.PermissionHelper
import com.vellafen.openlib.ui.SimpleStartupActivity
import kotlin.coroutines.resume

/**
 * Logs the reported value and resumes the waiting coroutine with true.
 */
class LoggingResumeCallback<T>(
    @JvmField val owner: SimpleStartupActivity.TaskWaiter,
    @JvmField val continuation: kotlin.coroutines.Continuation<Boolean>
) : ResultCallback<T> {
    override fun accept(value: T) {
        PermissionHelper.logger().log(
            StringDecoder.decode(byteArrayOf(), 65) + owner.task.name() + oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 226) + value
        )
        // The reported value is only logged; the coroutine resumes with true whatever it was.
        continuation.resume(true)
    }
}
