package app.lock.core

import app.debug.AppProxy
import app.common.data.prefs.store.LockPrefs
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/** The app's state as the lock chain reads it: whether its start-up is done and when the lock page was last left. */
object AppState {
    fun isStartupReady(): Boolean = AppProxy.isStartupReady()

    /** The time (ms) the lock page was last left, read off the main thread. */
    fun loadLastRunTime(): Single<Long> =
        Single.fromCallable { LockPrefs.getInstance().getLastUnlockTime() }.subscribeOn(Schedulers.io())
}
