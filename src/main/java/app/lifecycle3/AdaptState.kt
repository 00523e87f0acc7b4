package app.lifecycle3

import core.event.GoldEvent

class AdaptState {
    // The app's foreground state as the activity tracker keeps it
    val foreground: GoldEvent<Boolean> get() = ActivityTracker.instance.value.foreground

    companion object {
        val instanceLazy = lazy(fun(): AdaptState {
            return AdaptState()
        })

        val instance: AdaptState
            get() = instanceLazy.value
    }
}
