package app.draw.video.holder;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

import app.draw.video.core.feed.ad.AnimationEvent;

/** The page of a work item (WorkRequest). */
public class Comment extends PlayerHolder {
    public final int tabType;
    public final AnimationEvent viewConfig;
    public final DrawPageAdapter.PageEventListener listener;
    public final DPWidgetDrawParams drawParams;

    public Comment(int tabType, AnimationEvent viewConfig, DrawPageAdapter.PageEventListener listener,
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
