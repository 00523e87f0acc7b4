// Stands in for PureWriter's ObscureDefaultLifecycleObserver helper, which no registry serves.
package com.drakeet.purewriter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** Lifecycle callbacks, each empty unless overridden. */
interface ObscureDefaultLifecycleObserver {
    fun onCreate(owner: LifecycleOwner) {}
    fun onStart(owner: LifecycleOwner) {}
    fun onResume(owner: LifecycleOwner) {}
    fun onPause(owner: LifecycleOwner) {}
    fun onStop(owner: LifecycleOwner) {}
    fun onDestroy(owner: LifecycleOwner) {}
}

/**
 * Registers an [ObscureDefaultLifecycleObserver] with a lifecycle; equal for the same [base], so a new
 * wrapper of it removes the one that was added.
 */
data class ObscureDefaultLifecycleObserverWrapper(val base: ObscureDefaultLifecycleObserver) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> base.onCreate(source)
            Lifecycle.Event.ON_START -> base.onStart(source)
            Lifecycle.Event.ON_RESUME -> base.onResume(source)
            Lifecycle.Event.ON_PAUSE -> base.onPause(source)
            Lifecycle.Event.ON_STOP -> base.onStop(source)
            Lifecycle.Event.ON_DESTROY -> base.onDestroy(source)
            Lifecycle.Event.ON_ANY -> Unit
        }
    }
}
