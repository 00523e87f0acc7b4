/*
 * Passes a boolean outcome to the fragment's pending callback, then clears it so later results
 * skip that callback.
 */
package app.scenes.task

import app.download.model.AdCallback

class PendingResultObserver(private val fragment: ScenesTaskFragment) : AdCallback<Boolean> {
    override fun accept(value: Boolean?) {
        val success = o000Oo00.ooOOoOo0.o000Oo00.o0000.o0000.oo0OOOoo(byteArrayOf(), 60, value)

        fragment.pendingCallback?.onReady(fragment, success)

        fragment.pendingCallback = null
    }
}
