/*
 * Reads the first-run flag from the store imported as LockPrefs each time a Single subscribes, and
 * emits that flag as the Single's value.
 */
package app.lock.monitor

import app.storage2.MmkvStore as LockPrefs
import io.reactivex.rxjava3.core.SingleEmitter as CreateEmitter
import io.reactivex.rxjava3.core.SingleEmitter as TaskEmitter
import io.reactivex.rxjava3.core.SingleOnSubscribe as TaskOnSubscribe

/**
 * Emits [LockPrefs.isFirstRun] unless the emitter is already disposed.
 */
object LockStateSubscriber : TaskOnSubscribe<Boolean> {

    override fun subscribe(emitter: TaskEmitter<Boolean>) {
        val disposableEmitter = emitter
        // Skips the store read once the subscriber has disposed.
        if (disposableEmitter.isDisposed) {
            return
        }

        val isFirstRun = LockPrefs.getInstance().isFirstRun()

        disposableEmitter.onSuccess(isFirstRun)
    }
}
