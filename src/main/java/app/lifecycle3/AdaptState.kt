package app.lifecycle3

import core.event.GoldEvent

class AdaptState {
    val foreground = GoldEvent(false)

    companion object {
        val instanceLazy = lazy(fun(): AdaptState {
            return AdaptState()
        })

        val instance: AdaptState
            get() = instanceLazy.value
    }
}
