/*
 * Runs a single cancellable countdown on the main dispatcher and calls onTimeout when it expires.
 * startTimer replaces any pending countdown, and cancelTimer stops it before onTimeout can run.
 */
package ad.manager.timeout

import app.ad.event.dispatch.handler.LabelProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class TimeoutCallback  {
    var timer: Job? = null
    
    abstract fun onTimeout()
    
    fun cancelTimer() {
        if (timer == null) return
        LabelProvider.i(
            o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 63),
            oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 184)
        )
        timer?.cancel()
        timer = null
    }
    
    fun startTimer(timeout: Long) {
        LabelProvider.i(
            o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 39),
            oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 5) + timeout
        )
        // Cancelling first keeps at most one countdown pending. A zero or negative timeout
        // therefore only stops the old countdown and starts none.
        timer?.cancel()
        if (timeout <= 0) {
            return
        }
        timer = GlobalScope.launch(Dispatchers.Main) {
            // 延迟指定的时间
            delay(timeout)
            LabelProvider.i(
                o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 221),
                o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 217)
            )
            onTimeout()
        }
    }
}
