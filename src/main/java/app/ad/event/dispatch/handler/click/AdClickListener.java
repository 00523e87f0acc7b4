package app.ad.event.dispatch.handler.click;

import OooooO0.ooooooOo.o00oO0o.o00o0oo;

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
        o00o0oo.o000Oo00(adInfo, oO00ooOO.oo00o0o0.o0000.ooOoO0oo(new byte[]{}, 114));
        View.OnClickListener onClickListener = adInfo.clickListener;
        if (onClickListener != null) {
            onClickListener.onClick(view);
        }
    }
}
