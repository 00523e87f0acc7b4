package app.lock.monitor

import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer

/** Runs [callback] when the schedule check lets the lock page come now. */
class ScheduleCallback(val host: TaskHost, val callback: Action) : Consumer<Boolean> {
    override fun accept(due: Boolean) {
        if (due) callback.run()
    }
}
