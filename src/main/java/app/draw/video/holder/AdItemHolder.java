package app.draw.video.holder;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

import app.draw.video.core.feed.ad.AnimationEvent;

/** The page of an ad item outside a native ad slot. */
public class AdItemHolder extends ItemPageHolder {
    public AdItemHolder(int tabType, AnimationEvent viewConfig, DrawPageAdapter.PageEventListener listener,
                        DPWidgetDrawParams drawParams) {
        super(tabType, viewConfig, listener, drawParams);
    }
}
