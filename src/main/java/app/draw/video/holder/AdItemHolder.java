package app.draw.video.holder;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

import app.draw.video.core.feed.ad.AnimationEvent;

/** The page of an ad item outside a native ad slot. */
public class AdItemHolder extends PlayerHolder {
    public final int tabType;
    public final AnimationEvent viewConfig;
    public final DrawPageAdapter.PageEventListener listener;
    public final DPWidgetDrawParams drawParams;

    public AdItemHolder(int tabType, AnimationEvent viewConfig, DrawPageAdapter.PageEventListener listener,
                        DPWidgetDrawParams drawParams) {
        this.tabType = tabType;
        this.viewConfig = viewConfig;
        this.listener = listener;
        this.drawParams = drawParams;
    }

    @Override
    public void release() {
    }
}
