package app.network

import kotlinx.coroutines.CoroutineScope

// Wraps the block so that any failure is printed instead of propagated
public fun ScopeLaunchCoroutine(block: suspend () -> Any?): suspend CoroutineScope.() -> Unit = {
    try {
        block()
    } catch (e: Throwable) {
        e.printStackTrace()
    }
}
