/*
 * Casts each accepted value to AdRequest, gives it a SimpleNativeAdViewHolder fallback and adds an
 * extra keyed by the view model request's tag.
 */
package app.ad.callback

import app.ad.slot.AdRequest
import app.ads.holder.SimpleNativeAdViewHolder
import app.download.model.ResultCallback

internal class StateConsumer<T>(private val viewModel: CodeVerifyViewModel) : ResultCallback<T> {
    override fun accept(t: T) {
        (t as AdRequest).run {
            fallbackRequest = SimpleNativeAdViewHolder()
            putExtra(viewModel.request.tag, viewModel.request.label)
        }
    }
}
