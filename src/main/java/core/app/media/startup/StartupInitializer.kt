package core.app.media.startup

import app.delegate.CountdownHost
import app.delegate.HotBaiduImpl
import app.delegate.StartupDelayTask

/**
 * The start-up work the main screen runs in the background once it is up: the delayed start-up task
 * (scheduled reporting), with no further work of its own.
 */
object StartupInitializer {

    internal val task: StartupDelayTask by lazy {
        StartupDelayTask(CountdownHost(), HotBaiduImpl(Runnable { }))
    }
}
