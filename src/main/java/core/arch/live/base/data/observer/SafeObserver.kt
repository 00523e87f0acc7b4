package core.arch.live.base.data.observer

import android.util.Log
import androidx.lifecycle.Observer

/** Passes each value on to [observer], logging instead of throwing what it throws. */
class SafeObserver<T>(private val observer: Observer<T>) : Observer<T> {

    override fun onChanged(value: T) {
        try {
            observer.onChanged(value)
        } catch (e: Exception) {
            Log.w("SafeObserver", e)
        }
    }
}
