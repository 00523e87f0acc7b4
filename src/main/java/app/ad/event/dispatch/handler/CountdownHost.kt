package app.ad.event.dispatch.handler

import app.ad.model.AdResult
import app.ad.slot.AdRequest
import app.download.model.ResultCallback

/** Where the results of loads that nobody waits for go (a preload): they are logged and dropped. */
object CountdownHost {
    @JvmField
    val localSource: ResultCallback<AdResult<AdRequest>> = ResultCallback { result ->
        AdLog.logger.log("AdPreload", result.toString())
    }
}
