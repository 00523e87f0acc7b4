package app.photo.view

import app.download.model.ResultCallback
import kotlin.coroutines.resume

/**
 * Callback that resumes a suspending coroutine with the result.
 */
class ResumeWithResultCallback<T>(
    @JvmField val continuation: kotlin.coroutines.Continuation<Boolean>
) : ResultCallback<T> {
    override fun accept(value: T) {
        continuation.resume(value as Boolean)
    }
}
