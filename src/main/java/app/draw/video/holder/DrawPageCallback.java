/*
 * Handles page events for the draw feed by reading and writing DrawFeedFragment's public state
 * directly, with no state of its own beyond the fragment reference. It decides when to advance the
 * pager, opens at most one dialog at a time, shows the draw guide once, sends a single first-page
 * play event, and patches an item's itemUpdate inside the adapter. reportPlayDuration consumes
 * pageStartTime and sets durationReported, so it reports at most once until something resets those
 * fields.
 */
package app.draw.video.holder;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.dp.core.view.DPDrawGuideView;
import com.bytedance.sdk.dp.core.view.VerticalViewPager;
import com.bytedance.sdk.dp.proguard.ar.a_2;

import java.util.Map;

import app.settings.SettingsManager;
import app.report.ReportEvent;
import app.model.FeedItem;
import app.draw.video.core.feed.model.ItemUpdate;
import app.report.util.ClipboardUtils;
import app.draw.video.core.feed.util.GuideStateHolder;

public class DrawPageCallback implements DrawPageAdapter.PageEventListener {

    public final DrawFeedFragment fragment;

    public DrawPageCallback(DrawFeedFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The checks run in order and the first match wins. For example, a video found in neither
     * cacheVideos nor onlineItems is "online_video", while one listed in onlineItems falls through
     * to the final "outside_video".
     */
    public String getPlayType(FeedItem item) {
        if (!item.isVideo()) {
            return "other";
        } else if (item.external) {
            return "outside_video";
        } else if (fragment.cacheVideos.contains(item)) {
            return "cache_video";
        } else if (fragment.preloadItem == item) {
            return "preload_video";
        } else if (fragment.onlineItems == null || !fragment.onlineItems.contains(item)) {
            return "online_video";
        } else {
            return "outside_video";
        }
    }

    /**
     * Any of these guards stops the move: a pending request, a visible ad view, an open dialog or
     * a hidden page. Past them, the pager moves only on overscroll or when autoScrollMode is 1.
     */
    public void scrollToNextPage(boolean isOverScroll) {
        if (fragment.pendingRequest != null) {
            return;
        }
        if (fragment.adView != null && fragment.adShowing) {
            return;
        }
        Dialog dialog = fragment.dialog;
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        if (fragment.pageHidden) {
            return;
        }
        if (isOverScroll
                || SettingsManager.getInstance().config.autoScrollMode == 1) {
            VerticalViewPager viewPager = fragment.viewPager;
            if (viewPager != null && viewPager.getAdapter() != null) {
                int itemCount = viewPager.getAdapter().o000Oo00();
                int currentItem = viewPager.getCurrentItem();
                // Stops at the last page. With 5 items and current index 4, 4 + 1 < 5 fails and
                // nothing happens; from index 2 the pager goes to 3.
                if (currentItem + 1 < itemCount) {
                    viewPager.ooO00oO(currentItem + 1, true);
                }
            }
        }
    }

    public void showDialog(View parent, FeedItem item) {
        // An open dialog blocks a new one; otherwise a fresh dialog replaces the fragment's
        // reference.
        if (fragment.dialog != null && fragment.dialog.isShowing()) {
            return;
        }
        fragment.dialog = new a_2(fragment.getActivity());
        fragment.dialog.ooO00oO = new MenuActionHandler(this);
        fragment.dialog.o00oO0o(fragment.screenType != 2);
        fragment.dialog.o0000(item != null);
        fragment.dialog.show();
    }

    public Context getContext() {
        return fragment.getActivity() == null ?
                fragment.getHostContext() : fragment.getActivity();
    }

    public void showDrawGuide() {
        // This is recorded before any guard, so the request is kept even when the guide cannot be
        // shown yet.
        fragment.guideRequested = true;
        if (fragment.viewPager == null || fragment.viewPager.getCurrentItem() != 0) {
            return;
        }
        if (!fragment.canShowGuide()) {
            return;
        }
        if (GuideStateHolder.instance == null) {
            synchronized (GuideStateHolder.class) {
                if (GuideStateHolder.instance == null) {
                    GuideStateHolder.instance = new GuideStateHolder();
                }
            }
        }
        GuideStateHolder guideState = GuideStateHolder.instance;
        // The old value is read before the flag is set, so only the first caller continues. The
        // flag and the has_draw_video preference are written before the mIsShowGuide check, so a
        // host that turns the guide off still uses up its single showing.
        boolean guideShown = guideState.drawGuideShown;
        if (!guideShown) {
            // the guide is offered only once, remembered in preferences
            guideState.drawGuideShown = true;
            guideState.prefs.sharedPreferences.edit().putBoolean("has_draw_video", true).apply();
        }
        if (guideShown) {
            return;
        }
        if (fragment.drawParams != null && !fragment.drawParams.mIsShowGuide) {
            return;
        }
        try {
            // The guide view is built at most once, and any Throwable raised while creating or
            // attaching it is swallowed.
            if (fragment.drawGuideView == null) {
                fragment.drawGuideView = new DPDrawGuideView(fragment.getHostContext());
                fragment.drawGuideView.setListener(new DrawGuideListener(this));
                fragment.drawGuideView.o0000(true, (ViewGroup) fragment.rootView);
            }
        } catch (Throwable th) {
            // ignore
        }
    }

    /**
     * The event is sent only when the current index is 0 and pageStartTime is positive. Every path
     * past the first check still clears pageStartTime and sets durationReported, so a first call
     * made from a later page also ends reporting.
     */
    public void reportPlayDuration(Object data) {
        if (fragment.durationReported) {
            return;
        }
        if (fragment.viewPager.getCurrentItem() == 0 && fragment.pageStartTime > 0) {
            // For example, a start at 1,000 ms and a call at 3,500 ms give a duration of 2,500 ms.
            long playDuration = System.currentTimeMillis() - fragment.pageStartTime;
            String playType = "other";
            if (data instanceof FeedItem) {
                playType = getPlayType(((FeedItem) data));
            }
            // The literal string "null" is sent unless the play type is cache_video.
            String cacheReason = "null";
            if ("cache_video".equals(playType)) {
                cacheReason = fragment.cacheReason;
            }
            Map<String, Object> extras = null;
            if (fragment.adConfig != null) {
                extras = fragment.adConfig.extras;
            }
            if (data != null) {
                FeedItem item = data instanceof FeedItem ?
                        (FeedItem) data : null;
                String category = ClipboardUtils.getCategoryName(fragment.screenType, fragment.screenSource);
                String enterFrom = ClipboardUtils.getEnterFrom(item, fragment.screenType, fragment.screenSource);
                String listEntrance = ClipboardUtils.getListEntrance(fragment.screenType, fragment.screenSource);
                // Non-FeedItem data and ad items keep "ads"; live is checked before video.
                String feedType = "ads";
                if (data instanceof FeedItem) {
                    if (((FeedItem) data).isLive()) {
                        feedType = "live";
                    } else if (!((FeedItem) data).isAd()) {
                        feedType = "video";
                    }
                }
                ReportEvent logger = new ReportEvent(fragment.logTag, "video_play_draw_first", fragment.refer, extras);
                logger.putLong("group_id", data instanceof FeedItem ? ((FeedItem) data).groupId : 0L);
                logger.putLong("item_id", data instanceof FeedItem ? ((FeedItem) data).itemId : 0L);
                logger.putString("feed_type", feedType);
                logger.putInt("group_source", data instanceof FeedItem ? ((FeedItem) data).groupSource : 0);
                logger.putString("category_name", category);
                logger.putString("enter_from", enterFrom);
                logger.putString("position", "detail");
                logger.putLong("duration", playDuration);
                logger.putString("list_entrance", listEntrance);
                logger.putString("video_play_type", playType);
                logger.putString("cache_play_reason", cacheReason);
                logger.putString("scene_type", ClipboardUtils.getSceneType(fragment.screenType));
                logger.putString("component_type", ClipboardUtils.getComponentType(fragment.screenType));
                if (data instanceof FeedItem) {
                    logger.putString("category_server", ((FeedItem) data).categoryServer);
                }
                logger.send();
            }
        }
        fragment.pageStartTime = -1;
        fragment.durationReported = true;
    }

    /**
     * Replaces the update of the first FeedItem whose current itemUpdate key equals the incoming
     * key. Items without an update are skipped, an empty incoming key matches nothing, and any
     * Throwable ends the scan silently.
     */
    public void updateItem(ItemUpdate itemUpdate) {
        try {
            if (fragment.pagerAdapter != null) {
                final int size = fragment.pagerAdapter.o000Oo00();
                for (int i = 0; i < size; ++i) {
                    Object o = fragment.pagerAdapter.oOooOooo(i);
                    if (o instanceof FeedItem) {
                        FeedItem item = (FeedItem) o;
                        if (item.itemUpdate == null || TextUtils.isEmpty(itemUpdate.key)) {
                            continue;
                        }
                        if (itemUpdate.key.equals(item.itemUpdate.key)) {
                            item.itemUpdate = itemUpdate;
                            break;
                        }
                    }
                }
            }
        } catch (Throwable th) {
            // ignore
        }
    }
}
