package app.draw.video.holder;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

import app.draw.video.core.feed.ad.AdItem;
import app.draw.video.core.feed.ad.AnimationEvent;
import app.draw.video.core.feed.ad.ListDataLoader;

/**
 * The page of an ad in a native ad slot: on binding it asks the loader for an ad of the slot's native code id;
 * the first loaded ad is bound at the page's position (ListLoadCallback).
 */
public class NativeAdHolder extends PlayerHolder {
    public final int tabType;
    public final AnimationEvent viewConfig;
    public final DrawPageAdapter.PageEventListener listener;
    public final DPWidgetDrawParams drawParams;
    public AdItem adItem;
    public boolean isDestroyed;
    public int boundPosition = -1;

    public NativeAdHolder(int tabType, AnimationEvent viewConfig, DrawPageAdapter.PageEventListener listener,
                          DPWidgetDrawParams drawParams) {
        this.tabType = tabType;
        this.viewConfig = viewConfig;
        this.listener = listener;
        this.drawParams = drawParams;
    }

    public void bind(int position) {
        if (adItem != null) {
            bindAd(position);
            return;
        }
        ListDataLoader.getInstance().load(drawParams == null ? null : drawParams.mNativeAdCodeId,
                new ListLoadCallback(this, position));
    }

    public void bindAd(int position) {
        boundPosition = position;
    }

    @Override
    public void release() {
        isDestroyed = true;
        adItem = null;
    }
}
