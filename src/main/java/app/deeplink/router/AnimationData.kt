/*
 * Measures elapsed milliseconds with SystemClock.elapsedRealtime and throttles work to once per
 * timeout window; startTime 0 means never started, and stopTime 0 means still running.
 */
package app.deeplink.router

import android.os.SystemClock

class AnimationData {
    @JvmField
    var startTime: Long = 0
    @JvmField
    var stopTime: Long = 0

    fun start(): Long {
        val v = SystemClock.elapsedRealtime()
        startTime = v
        stopTime = 0
        return v
    }

    /**
     * @return 毫秒单位
     */
    fun elapsed(): Long {
        if (startTime == 0L) {
            return -1
        }
        var stopTime = stopTime
        if (stopTime <= 0) {
            stopTime = SystemClock.elapsedRealtime()
        }
        return Math.abs(startTime - stopTime)
    }

    /**
     * 毫秒单位
     */
    fun throttle(timeout: Long): Long {
        val elapsed = elapsed()
        // A never-started timer (-1) or an expired window restarts timing and returns the span (0
        // if never started); otherwise -1 means throttled.
        if (elapsed == -1L || elapsed > timeout) {
            start()
            return Math.max(elapsed, 0)
        }
        return -1
    }
}
