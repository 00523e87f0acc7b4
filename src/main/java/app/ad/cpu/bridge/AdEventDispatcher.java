/*
 * Receives ad slot results as a ViewModelCallback and routes each one to the matching
 * AdEventHandler method. It picks the method by the ordinal of the result's status and passes the
 * stored activity and the result's value, cast to AdRequest.
 */
package app.ad.cpu.bridge;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.FragmentActivity;

import app.client.common.ad.feed.model.AdEventHandler;
import app.ad.model.AdResult;
import app.ad.slot.AdRequest;
import app.client.common.callback.ViewModelCallback;
import app.strings.table.codec.core.StringDecoder;

/*
 * Forwards ad slot state changes to the handler, picked by the status ordinal.
 */
public final class AdEventDispatcher implements ViewModelCallback {

    public final AdEventHandler callback;
    public final FragmentActivity activity;

    public AdEventDispatcher(AdEventHandler callback,
            FragmentActivity activity) {
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public final void accept(Object event) {

        final AdEventHandler callback = this.callback;
        FragmentActivity activity = this.activity;

        Intrinsics.checkNotNullParameter(
                activity,
                StringDecoder.decode(new byte[]{}, 189));
        // The event is cast without a check, so any object that is not an AdResult fails here with
        // a ClassCastException.
        AdResult<?> result = (AdResult<?>) event;
        int ordinal = result.getStatus()
                .ordinal();
        // Ordinal 3 calls onAdShown, 4 calls onAdFailed and 7 calls onAdLoaded; every other
        // ordinal, or a null callback, does nothing.
        if (ordinal == 3) {
            if (callback != null) {
                callback.onAdShown(activity, (AdRequest) result.getValue());
            }
        } else if (ordinal != 4) {
            if (ordinal == 7
                    && callback != null) {
                callback.onAdLoaded(activity, (AdRequest) result.getValue());
            }
        } else if (callback != null) {
            callback.onAdFailed(activity, (AdRequest) result.getValue());
        }
    }

}
