package app.ads.manager.holder

import app.download.model.ApiResult
import core.event.GoldEvent

/** The app's ad events: [slotEvents] carries the results the app reports about its ad slots. */
class AdManagerHolder private constructor() {
    val slotEvents = GoldEvent<ApiResult<Any?>>()

    companion object {
        private val lazyInstance = lazy { AdManagerHolder() }

        @JvmStatic
        fun getInstance(): AdManagerHolder = lazyInstance.value
    }
}
