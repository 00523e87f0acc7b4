/*
 * Relays a view click to whatever click listener the ad info holds at the moment of the click, so
 * that listener can be set or replaced after this object is attached. When the ad info has no
 * listener, the click is ignored.
 */
package app.ad.event.dispatch.handler.click;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import app.ad.model.AdInfo;

public final class AdClickListener implements View.OnClickListener {
    public final AdInfo owner;

    public AdClickListener(AdInfo adInfo) {
        this.owner = adInfo;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AdInfo adInfo = this.owner;
        Intrinsics.checkNotNullParameter(adInfo, oO00ooOO.oo00o0o0.o0000.ooOoO0oo(new byte[]{}, 114));
        View.OnClickListener onClickListener = adInfo.getClickListener();
        if (onClickListener != null) {
            onClickListener.onClick(view);
        }
    }
}
