/*
 * Bridges a Boolean result callback into a coroutine by resuming the held continuation with the
 * delivered value.
 */
package app.photo.view

import app.download.model.ResultCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class BooleanResumer(private val continuation: Continuation<Boolean>) : ResultCallback<Boolean> {
    override fun accept(result: Boolean) {
        continuation.resume(result)
    }
}
