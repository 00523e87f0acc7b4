/*
 * Page of a work item with no behaviour of its own: ItemPageHolder keeps what the adapter passes
 * in, and release does nothing.
 */
package app.draw.video.holder;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

import app.draw.video.core.feed.ad.AnimationEvent;

/** The page of a work item (WorkRequest). */
public class Comment extends ItemPageHolder {
    public Comment(int tabType, AnimationEvent viewConfig, DrawPageAdapter.PageEventListener listener,
                   DPWidgetDrawParams drawParams) {
        super(tabType, viewConfig, listener, drawParams);
    }
}
