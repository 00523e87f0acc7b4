package app.base.lib.core.ui.startup

import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.atomic.AtomicBoolean

/** Runs timeouts ([TimeoutBlock]) in [scope]; a [Handle] tells whether the wait has already ended. */
class TimeoutHelper(val scope: CoroutineScope) {

    /** Turns true once the awaited answer came or the timeout fired; whichever is first wins. */
    class Handle {
        val finished = AtomicBoolean(false)
    }
}
