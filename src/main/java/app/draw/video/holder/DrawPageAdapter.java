/*
 * Backs the vertical draw feed pager. It keeps the page data in the inherited list o00o0oo, gives
 * each item a numeric view type in ooOO000o, and oOO00O builds the holder for that code, so the
 * two methods must agree on the codes. setItems replaces the whole list and drops the current
 * player, while removeItem takes out one position and records a Placeholder for it. Holders are
 * built from the tab type, listener, draw params and configs held in the public fields when each
 * holder is created.
 */
package app.draw.video.holder;

import android.content.Context;
import android.view.ViewGroup;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.core.view.c_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.draw.video.core.feed.ad.AnimationEvent;
import app.model.FeedItem;
import app.report.util.ClipboardUtils;

public class DrawPageAdapter extends c_2 {
    public AnimationEvent holderOptions;
    public PlayerHolder playingItem;
    public PageEventListener listener;
    public int tabType = 0;
    /**
     * Starts at -1, and setItems sets it back to -1 each time the list is replaced.
     */
    public int lastPosition = -1;
    public List<Placeholder> placeholders = new ArrayList<>();
    public DPWidgetDrawParams drawParams;
    public Map<String, Object> extraParams;
    public AnimationEvent viewConfig;
    /**
     * holderConfig and holderOptions reach only DrawVideoHolder, while viewConfig goes to every
     * holder except DataProviderContract.
     */
    public AnimationEvent holderConfig;
    public String sourceTag;
    public int categoryId;
    public String categoryName;

    public DrawPageAdapter(Context context, Map<String, Object> extraParams) {
        super(context);
        this.extraParams = extraParams;
    }

    /**
     * An out-of-range position removes nothing, returns null and adds no placeholder; a FeedItem
     * that is not an ad, live or video is removed without one.
     */
    public Object removeItem(int position) {
        Object result = null;
        if (position >= 0 && position < o00o0oo.size()) {
            result = o00o0oo.remove(position);
            o0Oo0OOO(position, 1);
        }
        // record a placeholder for each removed ad, live, video, banner or work item
        if (result instanceof FeedItem) {
            if (((FeedItem) result).isAd()) {
                placeholders.add(new Placeholder());
            } else if (((FeedItem) result).isLive()) {
                placeholders.add(new Placeholder());
            } else if (((FeedItem) result).isVideo()) {
                placeholders.add(new Placeholder());
            }
        } else if (result instanceof BannerItem || result instanceof WorkRequest) {
            placeholders.add(new Placeholder());
        }
        return result;
    }

    /**
     * Pauses the current player before the list changes and runs loadMore while the old items are
     * still in place. It then swaps in the new items, where null leaves the list empty, and last
     * releases the player and clears its reference.
     */
    public void setItems(List<Object> items, Runnable loadMore) {
        if (playingItem != null) {
            playingItem.setPaused(true);
        }
        if (loadMore != null) {
            ((DrawFeedFragment.ItemsRunnable) loadMore).run();
        }
        o00o0oo.clear();
        if (items != null) {
            o00o0oo.addAll(items);
        }
        ooooooOo();
        lastPosition = -1;
        if (playingItem != null) {
            playingItem.release();
            playingItem = null;
        }
    }

    @Override
    public c_2.o0000 oOO00O(ViewGroup container, int viewType, int position) {
        // The codes match ooOO000o: 2000 work request, 2001 banner, 2002 ad, 2003 native ad and
        // 1001 live; 1000 and any other code fall through to DrawVideoHolder.
        if (viewType == 2000) {
            return new Comment(tabType, viewConfig, listener, drawParams);
        } else if (viewType == 2001) {
            return new BannerHolder(tabType, viewConfig, listener, drawParams);
        } else if (viewType == 2002) {
            return new AdItemHolder(tabType, viewConfig, listener, drawParams);
        } else if (viewType == 2003) {
            return new NativeAdHolder(tabType, viewConfig, listener, drawParams);
        } else if (viewType == 1001) {
            return new DataProviderContract(tabType, listener, drawParams,
                    categoryId, sourceTag, categoryName, extraParams);
        }
        return new DrawVideoHolder(tabType, listener, drawParams, categoryId, sourceTag,
                categoryName, viewConfig, holderConfig, holderOptions, extraParams);
    }

    @Override
    public int ooOO000o(int position) {
        Object item = oOooOooo(position);
        if (item instanceof WorkRequest) {
            return 2000;
        } else if (item instanceof BannerItem) {
            return 2001;
        } else if (item instanceof FeedItem) {
            // Ads are tested before live, so an item that is both gets an ad type. For example, an
            // ad whose slot ids pass isNativeAdSlot yields 2003 and a NativeAdHolder, and any
            // other ad yields 2002. With no drawParams, both ids are passed as null.
            if (((FeedItem) item).isAd()) {
                if (ClipboardUtils.isNativeAdSlot(
                        drawParams == null ? null : drawParams.mAdCodeId,
                        drawParams == null ? null : drawParams.mNativeAdCodeId)) {
                    return 2003;
                }
                return 2002;
            } else if (((FeedItem) item).isLive()) {
                return 1001;
            }
        }
        // Non-ad, non-live FeedItems and any other data type land here.
        return 1000;
    }

    @Override
    public void o0OOooOo(c_2.o0000 holder, Object data, int position, boolean selected) {
        PlayerHolder playerHolder = (PlayerHolder) holder;
    }

    public interface PageEventListener {
    }
}
