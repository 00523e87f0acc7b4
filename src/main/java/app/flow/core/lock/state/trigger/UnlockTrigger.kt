package app.flow.core.lock.state.trigger

import app.module.biz.common.state.entry.AdState

/** The unlock flow's trigger: once its ad page exits, the popup ad is no longer playing. */
class UnlockTrigger private constructor() {

    fun onAdPageExit(adEnabled: Boolean) {
        AdState.getInstance().setPlayed(false)
    }

    companion object {
        private val instance = UnlockTrigger()

        @JvmStatic
        fun getInstance(): UnlockTrigger = instance
    }
}
