package app.lock.monitor

import app.common.data.prefs.store.LockPrefs
import reactive.base.core.internal.operators.create.emitter.CreateEmitter
import reactive.base.core.task.TaskEmitter
import reactive.base.core.task.TaskOnSubscribe

/**
 * Emits [LockPrefs.isFirstRun] unless the emitter is already disposed.
 */
object LockStateSubscriber : TaskOnSubscribe<Boolean> {

    override fun subscribe(emitter: TaskEmitter<Boolean>) {
        val disposableEmitter = emitter as CreateEmitter<Boolean>
        if (disposableEmitter.isDisposed) {
            return
        }

        val isFirstRun = LockPrefs.getInstance().isFirstRun()

        disposableEmitter.success(isFirstRun)
    }
}
