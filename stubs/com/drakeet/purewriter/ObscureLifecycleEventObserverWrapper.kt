// Stands in for PureWriter's ObscureLifecycleEventObserverWrapper helper, which no registry serves.
package com.drakeet.purewriter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Registers a [LifecycleEventObserver] with a lifecycle; equal for the same [base], so a new wrapper of it
 * removes the one that was added.
 */
data class ObscureLifecycleEventObserverWrapper(val base: LifecycleEventObserver) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) = base.onStateChanged(source, event)
}
