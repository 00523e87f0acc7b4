/*
 * Ties a SplashActivity's registration in the EventRegistry to a lifecycle. The activity is
 * registered on ON_CREATE and unregistered on ON_DESTROY. At that point the observer also hands a
 * wrapper around itself to the given lifecycle's removeObserver. All other events pass through
 * without effect.
 */
package app.tutorial.popup

import androidx.lifecycle.Lifecycle
import com.drakeet.purewriter.ObscureLifecycleEventObserverWrapper
import app.splash2.SplashActivity
import events.bus.core.EventRegistry
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

// 自定义生命周期观察者
class LifecycleRemovalObserver(
    val activity: SplashActivity,
    val lifecycle: Lifecycle
) : LifecycleEventObserver {
    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                EventRegistry.getInstance().register(activity)
            }
            Lifecycle.Event.ON_DESTROY -> {
                // Unregistering comes before the removal request, and both happen in the same
                // ON_DESTROY callback.
                EventRegistry.getInstance().unregister(activity)
                lifecycle.removeObserver(ObscureLifecycleEventObserverWrapper(this))
            }
            else -> {}
        }
    }
}
