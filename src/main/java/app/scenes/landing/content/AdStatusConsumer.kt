/*
 * Casts each callback result to a nullable AdStatus, then discards it; other non-null types throw.
 */
package app.scenes.landing.content

import app.download.model.ResultCallback
import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdStatusConsumer : ResultCallback<Any?> {
    override fun accept(t: Any?) {
        t as AdStatus?
    }
}
