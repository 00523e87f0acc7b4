package app.draw.video.holder;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

import app.draw.video.core.feed.ad.AnimationEvent;

/** A page that only keeps what the page adapter hands it: the work item, banner and ad item pages. */
public abstract class ItemPageHolder extends PlayerHolder {
    public final int tabType;
    public final AnimationEvent viewConfig;
    public final DrawPageAdapter.PageEventListener listener;
    public final DPWidgetDrawParams drawParams;

    protected ItemPageHolder(int tabType, AnimationEvent viewConfig, DrawPageAdapter.PageEventListener listener,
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
