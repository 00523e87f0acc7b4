/*
 * Attaches a new FullNativeAdViewHolder as the request's fallback, then requires the owner
 * dialog's args to be non-null, throwing NullPointerException otherwise.
 */
package ad.dialog

import app.download.model.ResultCallback
import app.ad.slot.AdRequest
import app.ads.holder.FullNativeAdViewHolder
import java.util.Objects

class AdStateInitializer(private val owner: AdDialogFragment) : ResultCallback<AdRequest> {
    override fun accept(ad: AdRequest) {
        ad.fallbackRequest = FullNativeAdViewHolder()
        Objects.requireNonNull(owner.args)
        Objects.requireNonNull(owner.args)
    }
}
