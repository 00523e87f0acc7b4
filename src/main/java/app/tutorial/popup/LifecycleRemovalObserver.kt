package app.tutorial.popup

import androidx.lifecycle.Lifecycle
import com.drakeet.purewriter.ObscureLifecycleEventObserverWrapper
import app.splash2.SplashActivity
import events.bus.core.EventRegistry
import androidx.lifecycle.LifecycleEventObserver as o00oO0o
import androidx.lifecycle.LifecycleOwner as OooooO0_2

// 自定义生命周期观察者
class LifecycleRemovalObserver(
    val activity: SplashActivity,
    val lifecycle: Lifecycle
) : o00oO0o {
    override fun onStateChanged(
        source: OooooO0_2,
        event: Lifecycle.Event
    ) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                EventRegistry.getInstance().register(activity)
            }
            Lifecycle.Event.ON_DESTROY -> {
                EventRegistry.getInstance().unregister(activity)
                lifecycle.removeObserver(ObscureLifecycleEventObserverWrapper(this))
            }
            else -> {}
        }
    }
}
