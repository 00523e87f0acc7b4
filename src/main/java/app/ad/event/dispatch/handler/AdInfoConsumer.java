/*
 * Prepares an ad request from activity parameters. It installs a full native view holder as the
 * request's fallback, then copies the label and message into the request as one extra keyed by the
 * label.
 */
package app.ad.event.dispatch.handler;

import com.vellafen.api.biz.ad.AdActivity;

import app.download.model.ResultCallback;
import app.ad.slot.AdRequest;
import app.ads.holder.FullNativeAdViewHolder;

public final class AdInfoConsumer implements ResultCallback<AdRequest> {
    public final AdActivity.AdParams params;

    public AdInfoConsumer(AdActivity.AdParams adParams) {
        this.params = adParams;
    }

    @Override // app.download.model.ResultCallback
    public final void accept(AdRequest adRequest) {
        AdActivity.AdParams adParams = this.params;
        AdRequest adRequest2 = adRequest;
        AdActivity.Launcher launcher = AdActivity.Launcher;
        // The fallback is set on every call, whether or not the extra below is added.
        adRequest2.setFallbackRequest(new FullNativeAdViewHolder());
        String str = adParams.label;
        String str2 = adParams.message;
        // The extra is only added when both values are present
        if (str != null && str.length() != 0 && str2 != null && str2.length() != 0) {
            // The label is the key and the message the value, for example label "a" with message
            // "b" adds a=b, while an empty message adds nothing.
            adRequest2.putExtra(str, str2);
        }
    }
}
