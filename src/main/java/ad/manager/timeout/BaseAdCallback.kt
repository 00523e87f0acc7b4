/*
 * Adds to the timeout timer a construction timestamp, atomic state flags and status delivery that
 * always runs on the main thread. Subclasses send each status through reportStatus and may
 * override onStatusChanged.
 */
package ad.manager.timeout

import android.os.Handler
import android.os.Looper
import com.vellafen.apiimpl.ad.entity.AdStatus
import java.util.concurrent.atomic.AtomicBoolean

abstract class BaseAdCallback : TimeoutCallback() {
    val mainHandler = Handler(Looper.getMainLooper())
    val startTime = System.currentTimeMillis()

    // 核心状态标志位
    @JvmField
    val closed = AtomicBoolean(false)
    @JvmField
    val clicked = AtomicBoolean(false)
    @JvmField
    val rewarded = AtomicBoolean(false)
    @JvmField
    val errored = AtomicBoolean(false)
    @JvmField
    var shown = AtomicBoolean(false)
    @JvmField
    var reported = AtomicBoolean(false)
    @JvmField
    var timedOut = AtomicBoolean(false)
    @JvmField
    var showSuccess = AtomicBoolean(false)
    @JvmField
    var finished = AtomicBoolean(false)


    // 状态回调始终在主线程执行
    fun reportStatus(status: AdStatus, message: String = "") {
        val r = StatusConsumer(status, this, message)
        // On the main thread the consumer runs at once; from any other thread it is posted and
        // runs later, after the caller has returned.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.accept(true)
        } else {
            mainHandler.post(CallbackRunner(r))
        }
    }

    open fun onStatusChanged(status: AdStatus, message: String) {
        // 默认空实现
    }

    fun elapsedTime(): Long {
        // Milliseconds since construction: built at 1000 and read at 3500 gives 2500.
        return System.currentTimeMillis() - startTime
    }
}
