package app.draw.video.holder;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.core.view.DPDrawGuideView;
import com.bytedance.sdk.dp.core.view.VerticalViewPager;
import com.bytedance.sdk.dp.proguard.ar.a_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.model.FeedItem;

/**
 * The draw-video feed page that hosts the pages of this package, in a support fragment or a platform fragment:
 * its pager and adapter, the menu dialog, the guide, the report fields and the play state that the page
 * callback and the holders read and write.
 */
public class DrawFeedFragment {
    public Fragment supportFragment;
    public android.app.Fragment fragment;
    public View rootView;
    public VerticalViewPager viewPager;
    public DrawPageAdapter pagerAdapter;
    public DPWidgetDrawParams drawParams;
    public DPWidgetDrawParams widgetParams;
    public a_2 dialog;
    public DPDrawGuideView drawGuideView;
    public AdConfig adConfig;
    public CommentConfig commentConfig;
    public ReportParams reportParams = new ReportParams();
    public VideoTimerHelper timerHelper;
    public final List<FeedItem> cacheVideos = new ArrayList<>();
    public List<FeedItem> onlineItems;
    public FeedItem preloadItem;
    public Object pendingRequest;
    public View adView;
    public boolean adShowing;
    public boolean pageHidden;
    public boolean guideRequested;
    public boolean durationReported;
    public boolean removeFromFeed;
    public long pageStartTime = -1L;
    public long rootGroupId;
    public int screenType;
    public int screenSource;
    public int currentPosition;
    public int hotSoonPos;
    public String cacheReason;
    public String category;
    public String enterFrom;
    public String logTag;
    public String refer;
    public String privacyPolicySnapshot;
    public Map<String, Object> commonParams;

    public boolean isSupportFragment() {
        return supportFragment != null;
    }

    public Activity getActivity() {
        if (supportFragment != null) {
            return supportFragment.getActivity();
        }
        return fragment == null ? null : fragment.getActivity();
    }

    public Context getHostContext() {
        if (supportFragment != null) {
            return supportFragment.getContext();
        }
        return fragment == null ? null : fragment.getActivity();
    }

    /** The guide shows only on a page that is showing in an activity. */
    public boolean canShowGuide() {
        return !pageHidden && getActivity() != null && rootView != null;
    }

    /** Drops the current page's item from the pager. */
    public static void handleItemDislike(DrawFeedFragment fragment) {
        if (fragment.pagerAdapter != null && fragment.viewPager != null) {
            fragment.pagerAdapter.removeItem(fragment.viewPager.getCurrentItem());
        }
    }

    /** The page's bottom offset in dp, as its settings give it. */
    public static float getBottomOffset(int pageType, int bottomOffset) {
        return bottomOffset;
    }

    /** The ad settings of the page's reports. */
    public static class AdConfig {
        public Map<String, Object> extras;
    }

    /** Runs as a new list replaces the pager's items: the page's request has ended. */
    public static class ItemsRunnable implements Runnable {
        public final DrawFeedFragment owner;

        public ItemsRunnable(DrawFeedFragment owner) {
            this.owner = owner;
        }

        @Override
        public void run() {
            owner.pendingRequest = null;
        }
    }
}
