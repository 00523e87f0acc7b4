package app.ads.handler

import app.download.model.ResultCallback

/** Where the ad-config observer hands the news pager's state query: [localSource] logs the answer. */
object CountdownHost {
    @JvmField
    val localSource: ResultCallback<Boolean> = BooleanConsumer
}
