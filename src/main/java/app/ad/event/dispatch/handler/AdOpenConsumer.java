/*
 * Reacts to ad results for an ad activity. It logs each result and drops it once the activity is
 * finishing or destroyed. Otherwise it passes the result to the callback held softly in the
 * activity's static pending slot, then acts on the status. One status hides the overlay and sets
 * the rewarded flag on the params. Two others clear the pending slot and finish the activity, and
 * any other status leaves the activity as it is.
 */
package app.ad.event.dispatch.handler;

import com.vellafen.api.biz.ad.AdActivity;

import java.lang.ref.SoftReference;

import kotlin.jvm.internal.Intrinsics;
import app.download.model.ResultCallback;
import app.ad.core.databinding.ApiActivityAdBinding;
import app.ad.model.AdResult;
import app.ad.slot.AdRequest;
import app.ad.event.dispatch.log.EventLogger;
import app.fragment.util.DirNameProvider;

public final class AdOpenConsumer implements ResultCallback<AdResult<AdRequest>> {
    public final AdActivity activity;
    public final AdActivity.AdParams adType;

    public AdOpenConsumer(AdActivity adActivity, AdActivity.AdParams adType) {
        this.activity = adActivity;
        this.adType = adType;
    }

    @Override // app.download.model.ResultCallback
    public final void accept(AdResult<AdRequest> adResult) {
        AdActivity adActivity = this.activity;
        AdActivity.AdParams adParams = this.adType;
        AdResult<AdRequest> adResult2 = adResult;
        AdActivity.Launcher launcher = AdActivity.Launcher;
        Intrinsics.checkNotNullParameter(adActivity, oO00ooOO.oo00o0o0.o0000.ooOoO0oo(new byte[]{}, 210));
        EventLogger.log(DirNameProvider.INSTANCE, oO00ooOO.oo00o0o0.o0000.ooOoO0oo(new byte[]{}, 80), Intrinsics.stringPlus(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(new byte[]{}, 135), adResult2));
        // Returning here also skips the pending callback, so a result arriving after the activity
        // ends is only logged.
        if (adActivity.isFinishing() || adActivity.isDestroyed()) {
            return;
        }
        // The garbage collector may have cleared the soft reference, in which case get() returns
        // null and the callback is skipped.
        SoftReference<ResultCallback<AdResult<AdRequest>>> softReference = AdActivity.pendingCallback;
        if (softReference != null) {
            ResultCallback<AdResult<AdRequest>> resultCallback = softReference.get();
            if (resultCallback != null) {
                resultCallback.accept(adResult2);
            }
        }
        // Status ordinal 3 hides the overlay and marks the params; 6 and 7 close the activity
        int ordinal = adResult2.getStatus().ordinal();
        if (ordinal == 3) {
            ((ApiActivityAdBinding) adActivity.getBinding()).overlayView.setVisibility(8);
            adParams.isRewarded = true;
        } else {
            if (ordinal != 6 && ordinal != 7) {
                return;
            }
            // The slot is static, so clearing it before finishing keeps later results from
            // reaching this activity's callback.
            AdActivity.pendingCallback = null;
            adActivity.finish();
        }
    }
}
