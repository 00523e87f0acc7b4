/*
 * Reacts to every LoadResult emission by asking ProxyWorker to run PowerSaveTask after a 5000 ms
 * delay, and ignores the emitted value itself.
 */
package app.probe.holder

import androidx.lifecycle.Observer
import app.config.online.LoadResult
import app.core.module.xlog.power.PowerSaveTask
import com.vellafen.api.manager.worker.ProxyWorker
import java.util.concurrent.TimeUnit

/**
 * Schedules [PowerSaveTask] through [ProxyWorker] five seconds after each change.
 */
object ChangeObserver : Observer<LoadResult> {
    override fun onChanged(value: LoadResult) {
        ProxyWorker.schedule(PowerSaveTask::class.java, TimeUnit.SECONDS.toMillis(5))
    }

}
