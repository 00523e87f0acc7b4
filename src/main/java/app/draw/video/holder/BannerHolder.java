/*
 * Banner page with no behaviour of its own: ItemPageHolder keeps the tab type, view config,
 * listener and params, and release does nothing.
 */
package app.draw.video.holder;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

import app.draw.video.core.feed.ad.AnimationEvent;

/** The page of a banner item. */
public class BannerHolder extends ItemPageHolder {
    public BannerHolder(int tabType, AnimationEvent viewConfig, DrawPageAdapter.PageEventListener listener,
                        DPWidgetDrawParams drawParams) {
        super(tabType, viewConfig, listener, drawParams);
    }
}
