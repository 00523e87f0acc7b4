package app.tutorial.popup

import androidx.lifecycle.Lifecycle
import com.drakeet.purewriter.ObscureLifecycleEventObserverWrapper
import app.splash2.SplashActivity
import events.bus.core.EventRegistry
import o000Oo00.OooooO0.o00oO0o.o00oO0o
import oO00ooOO.oO0O0ooo.OooooO0_2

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
                lifecycle.ooO0O0O(ObscureLifecycleEventObserverWrapper(this))
            }
            else -> {}
        }
    }
}
