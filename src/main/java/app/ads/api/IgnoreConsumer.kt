/*
 * No-op result callback that accepts any AdResult and discards it, with one shared instance in the
 * companion.
 */
package app.ads.api

import app.download.model.ResultCallback
import app.ad.model.AdResult

class IgnoreConsumer<T> : ResultCallback<AdResult<*>> {
    // Results are deliberately ignored
    override fun accept(result: AdResult<*>) {
    }

    companion object {
        @JvmField
        val instance = IgnoreConsumer<Any>()
    }
}
