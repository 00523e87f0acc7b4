package app.lock.monitor

import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer

/** Runs [callback] once the app's start-up is ready. */
class LoadResult(val host: TaskHost, val callback: Action) : Consumer<Boolean> {
    override fun accept(ready: Boolean) {
        if (ready) callback.run()
    }
}
