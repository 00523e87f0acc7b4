package ad.manager.timeout

import android.os.Handler
import android.os.Looper
import com.vellafen.apiimpl.ad.entity.AdStatus
import java.util.concurrent.atomic.AtomicBoolean

abstract class BaseAdCallback : TimeoutCallback() {
    val mainHandler = Handler(Looper.getMainLooper())
    val startTime = System.currentTimeMillis()

    // 核心状态标志位
    val closed = AtomicBoolean(false)
    val clicked = AtomicBoolean(false)
    val rewarded = AtomicBoolean(false)
    val errored = AtomicBoolean(false)
    var shown = AtomicBoolean(false)
    var reported = AtomicBoolean(false)
    var timedOut = AtomicBoolean(false)
    var showSuccess = AtomicBoolean(false)
    var finished = AtomicBoolean(false)


    // 状态回调始终在主线程执行
    fun reportStatus(status: AdStatus, message: String = "") {
        val r = BaseAnimation(status, this, message)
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
        return System.currentTimeMillis() - startTime
    }
}
