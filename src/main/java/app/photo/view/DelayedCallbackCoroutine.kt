package app.photo.view

import app.download.model.ResultCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Coroutine body that waits two seconds and then reports the counter's current value.
 */
class DelayedCallbackCoroutine(
    @JvmField val callback: ResultCallback<Int>,
    @JvmField val counter: kotlin.jvm.internal.Ref.IntRef
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(2000L)
        callback.accept(counter.element)
    }
}
