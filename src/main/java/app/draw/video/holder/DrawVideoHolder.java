/*
 * Binds one full-screen feed video item to its page view, plays it, and reports playback, like,
 * comment, ringtone and ad events to analytics and to the host's draw listener. onBind caches the
 * child views into fields, and bindWithPreload then fills them, loads cover, avatar and music
 * images, attaches the player listener and requests ad holders, so onBind must have run for a view
 * before bindWithPreload uses it. onShown starts playback through showDetailBar; onHidden, onPause
 * and onResume stop, pause and resume it. The VideoListener callbacks carry the play, pause,
 * continue, completion and error flow, while reportVideoOver sends a watched-time delta each time
 * playback stops. Flags such as isPlayPending, isPrepared, isResumed and the ad-shown flags are
 * shared between these callbacks, and like state is kept in step across holders through LikeEvents
 * on the event bus.
 */
package app.draw.video.holder;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPDrawListener;
import com.bytedance.sdk.dp.IDPLuckListener;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.act.DPAuthorActivity;
import com.bytedance.sdk.dp.act.DPBrowserActivity;
import com.bytedance.sdk.dp.core.view.DPCircleImage;
import com.bytedance.sdk.dp.core.view.DPDrawCoverView;
import com.bytedance.sdk.dp.core.view.DPDrawLineBar;
import com.bytedance.sdk.dp.core.view.DPDrawRingtoneView;
import com.bytedance.sdk.dp.core.view.DPDrawSeekLayout;
import com.bytedance.sdk.dp.core.view.DPErrorView;
import com.bytedance.sdk.dp.core.view.DPMarqueeView;
import com.bytedance.sdk.dp.core.view.DPMusicLayout;
import com.bytedance.sdk.dp.core.view.like.DPLikeAnimLayout;
import com.bytedance.sdk.dp.core.view.like.DPLikeButton;
import com.bytedance.sdk.dp.core.vod.DPPlayerView;
import com.bytedance.sdk.dp.proguard.bg.s_2;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.ad.AdManager;
import app.ad.AdRequest;
import app.draw.video.core.feed.ad.AnimationEvent;
import app.ad.DrawAdHolder;
import app.bus.BusEvent;
import app.bus.BusListener;
import app.bus.EventBus;
import app.bus.event.LikeEvent;
import app.common.player.VideoListener;
import app.common.widget.like.LikeAnimHelper;
import app.helper.EventLogger;
import app.hot.HotBaiduImpl;
import app.like.LikeCache;
import app.live.entrance.LiveEntranceManager;
import app.model.AuthorInfo;
import app.model.CoverImage;
import app.model.FeedItem;
import app.model.PlayInfo;
import app.model.RingtoneInfo;
import app.model.VideoModel;
import app.net.AdSessionListener;
import app.net.TabConfigStrategy;
import app.report.ReportEvent;
import app.report.base.ReportParam;
import app.report.param.LogExtraParam;
import app.report.util.ClipboardUtils;
import app.settings.SettingsManager;
import app.timer.VideoTimer;
import app.utils.DisplayUtils;
import app.utils.LikeManager;
import app.utils.LogUtil;
import app.utils.NumberFormatter;
import app.utils.SdkGlobals;
import app.draw.video.core.feed.util.AppEnvironment;
import app.utils.StringUtils;
import o000Oo00.ooO0O00O.ooOOoOo0.o00oO0o.ooO0O0O.oo00o0o0.oO0O0ooo_2;

/**
 * Holds the views and per-item playback state for one feed page. Its listener fields are created
 * once per holder and read the current item field each time, so they always act on whichever item
 * was bound last.
 */
public class DrawVideoHolder extends BaseHolder {
    // 隐藏动效时间
    private static final long HIDE_ANIM_DURATION = 300;

    public TextView descText;
    public DPMusicLayout musicLayout;
    public FrameLayout adContainer;
    public DPErrorView errorView;
    public ImageView shareIcon;
    public ImageView commentIcon;
    // 评论文案
    public TextView commentText;
    public View copyLinkView;
    public TextView searchWords;
    public ImageView liveIcon;
    /**
     * In-page ad holder filled by AdLoadCallback, shown inside adContainer by showAd, and
     * destroyed and set to null by destroyAdHolders on each bind and on recycle.
     */
    public DrawAdHolder adHolder;
    public DPDrawRingtoneView ringtoneTitle;
    // like 按钮，取消点赞和点赞
    public DPLikeButton likeButton;
    // 动画和反馈
    public DPLikeAnimLayout likeAnimLayout;
    public DPDrawSeekLayout seekLayout;
    /**
     * Interstitial ad holder filled by InterstitialLoadCallback and shown by showInterstitial;
     * onHidden tells it the page is gone, and each bind or recycle destroys it.
     */
    public DrawAdHolder interstitialHolder;
    public LinearLayout topLeftContainer;
    public Animation iconAnimation;
    public DPCircleImage avatarView;
    public ImageView ringtoneIcon;
    // 播放器视图
    public DPPlayerView playerView;
    // 分享文案
    public TextView shareText;
    public DPDrawLineBar lineBar;
    // like 按钮点赞文案
    public TextView likeText;
    public LinearLayout searchLayout;
    // 在列表中的位置
    public int position;
    public RelativeLayout controlLayout;
    public DPMarqueeView musicName;
    public DPDrawCoverView coverView;
    public LinearLayout musicNameLayout;
    public TextView authorName;
    public ImageView playIcon;
    public TextView ringtoneText;
    public Animation coverHideAnim;
    public FeedItem item;
    // 页面类型
    public int pageType = 0;
    /**
     * Counts refresh retries in onError. bindWithPreload and onBind reset it to 0, so each bound
     * item gets at most one video refresh before the error view is shown.
     */
    public int retryCount = 0;
    // 是否准备就绪，用来控制加载中的显示
    public volatile boolean isPrepared = false;
    /**
     * onPause sets this to true and onResume clears it. While it is true, every onProgress tick
     * pauses a playing player again, so playback cannot keep running on a paused page.
     */
    public volatile boolean isResumed = false;
    // 是否准备播放
    public boolean isPlayPending = false;
    /**
     * Set when the player reports info event -42, which sends the pause reports, and cleared at
     * render start. The continue reports for event -41 are sent only while it is true.
     */
    public boolean isPausedByUser = false;
    public ReportParams reportParams = new ReportParams();
    // 已播放到的最远位置
    public long playPosition = 0L;
    /**
     * Watched duration read at the previous reportVideoOver. The value -1 means nothing has been
     * reported since the last bind, so the first report sends the whole watched time and later
     * ones send only the increase.
     */
    public long lastWatched = -1L;
    /**
     * While true, onProgress keeps pausing the player, onResume skips restarting playback, and
     * showInterstitial returns at once.
     */
    public boolean isPausedBySeek = false;
    // 是否已按进度展示插屏广告
    public boolean isPercentReported = false;
    // 是否已按进度展示广告
    public boolean isPlayDurationReported = false;
    // 为 true 时不按进度检查广告展示
    public boolean isSeekLocked = false;
    /**
     * True only for pageType 0 when the live switch is on and the draw content type is not 2. When
     * it is set, bindWithPreload registers hotCallback with LiveEntranceManager.
     */
    public boolean shouldShowGuide = false;
    /**
     * Listener with no overridden members. bindWithPreload hands it to
     * LiveEntranceManager.addListener only when shouldShowGuide is true.
     */
    public HotBaiduImpl hotCallback = new HotBaiduImpl() {
    };

    /**
     * Shared by the ringtone text and the ringtone icon. In ringtone mode a tap first sends
     * ringtone_button_click and then opens the ringtone URL in DPBrowserActivity; outside that
     * mode a tap does nothing.
     */
    public View.OnClickListener ringtoneClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (isRingtoneMode()) {
                ReportParams report = reportParams;
                FeedItem feedItem = item;
                if (feedItem != null) {
                    ReportEvent event = new ReportEvent(report.scene, "ringtone_button_click", report.source,
                            report.commonParams);
                    event.putString("category_server", feedItem.categoryServer);
                    event.putLong("group_id", feedItem.groupId);
                    event.putLong("item_id", feedItem.itemId);
                    event.putInt("group_source", feedItem.groupSource);
                    event.send();
                }
            }
            // The browser is not opened when the item has no ringtone info, even though the click
            // was already reported above.
            if (isRingtoneMode()) {
                RingtoneInfo ringtone = item.ringtone;
                if (ringtone != null) {
                    DPBrowserActivity.open(ringtone.url);
                }
            }
        }
    };

    /**
     * Passes the tapped view and the current item to the page callback's showDialog. Without a
     * page callback the tap is ignored.
     */
    public View.OnClickListener shareClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (pageCallback != null) {
                ((DrawPageCallback) pageCallback).showDialog(view, item);
            }
        }
    };

    /**
     * Opens the comment panel inside the host fragment when a page callback exists. It then sends
     * enter_comment and notifies the host listener, whether or not a panel was opened.
     */
    public View.OnClickListener commentClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (pageCallback != null) {
                FeedItem feedItem = item;
                DrawPageCallback callback = (DrawPageCallback) pageCallback;
                // The host's fragment type decides whether the panel builds an androidx fragment
                // through getFragment or a platform fragment through getFragment2. The same choice
                // is made again when the panel is committed below.
                boolean isSupport = callback.fragment.isSupportFragment();
                int commentCount = feedItem.commentCount;
                String commentUrl = feedItem.commentUrl;
                long groupId = feedItem.groupId;
                DrawFeedFragment owner = callback.fragment;
                String category = owner.category;
                CommentConfig commentConfig = owner.commentConfig;
                Map map = commentConfig != null ? commentConfig.extraMap : null;
                // The item's own comment URL is preferred. When it is empty, a URL is built from
                // the host category and the group id through AdSessionListener.buildCommentUrl. In
                // both cases TabConfigStrategy adds the common params.
                String url = TabConfigStrategy.appendCommonParams(TextUtils.isEmpty(commentUrl)
                        ? AdSessionListener.buildCommentUrl(category, groupId) : commentUrl);
                CommentPanel commentPanel = new CommentPanel(map);
                if (isSupport) {
                    commentPanel.getFragment();
                } else {
                    commentPanel.getFragment2();
                }
                // The count and URL arguments go on whichever fragment the panel created, the
                // support one first. For that reason they are set only after getFragment or
                // getFragment2 has run above.
                Bundle bundle = new Bundle();
                bundle.putInt("key_count", commentCount);
                bundle.putString("key_url", url);
                Fragment supportFragment = commentPanel.supportFragment;
                if (supportFragment != null) {
                    supportFragment.setArguments(bundle);
                } else {
                    android.app.Fragment fragment = commentPanel.fragment;
                    if (fragment != null) {
                        fragment.setArguments(bundle);
                    }
                }
                // The panel gets the item and the host's widget params, category, enter-from and
                // common params, so it reports under the same context as the feed page.
                commentPanel.feedItem = feedItem;
                DrawFeedFragment host = callback.fragment;
                commentPanel.widgetParams = host.widgetParams;
                commentPanel.category = host.category;
                commentPanel.enterFrom = host.enterFrom;
                commentPanel.commonParams = host.commonParams;
                commentPanel.listener = new CommentListener(callback);
                // The panel replaces whatever is in the comment frame, under the tag
                // dp_draw_comment_tag, through the host's child fragment manager.
                // commitAllowingStateLoss does not throw when the host has already saved its
                // state, as a plain commit would.
                if (host.isSupportFragment()) {
                    Fragment hostFragment = callback.fragment.supportFragment;
                    if (hostFragment != null) {
                        androidx.fragment.app.FragmentManager childFragmentManager = hostFragment.getChildFragmentManager();
                        androidx.fragment.app.FragmentTransaction transaction = childFragmentManager.beginTransaction();
                        transaction.replace(R.id.ttdp_draw_comment_frame, commentPanel.getFragment(), "dp_draw_comment_tag");
                        transaction.commitAllowingStateLoss();
                    }
                } else {
                    android.app.Fragment hostFragment = callback.fragment.fragment;
                    if (hostFragment != null) {
                        hostFragment.getChildFragmentManager().beginTransaction()
                                .replace(R.id.ttdp_draw_comment_frame, commentPanel.getFragment2(), "dp_draw_comment_tag")
                                .commitAllowingStateLoss();
                    }
                }
            }
            // Analytics for entering comments use the same category, enter-from and list-entrance
            // values that ClipboardUtils derives from pageType and feedPosition for the other
            // reports.
            ReportParams report = reportParams;
            FeedItem reportItem = item;
            if (reportItem != null) {
                String categoryName = ClipboardUtils.getCategoryName(pageType, feedPosition);
                String enterFrom = ClipboardUtils.getEnterFrom(reportItem, pageType, feedPosition);
                String listEntrance = ClipboardUtils.getListEntrance(pageType, feedPosition);
                ReportEvent event = new ReportEvent(report.scene, "enter_comment", report.source, report.commonParams);
                event.putString("category_server", reportItem.categoryServer);
                event.putLong("group_id", reportItem.groupId);
                event.putLong("item_id", reportItem.itemId);
                event.putInt("group_source", reportItem.groupSource);
                event.putString("enter_from", enterFrom);
                event.putString("from_page", "detail_short_video_comment");
                event.putString("category_name", categoryName);
                event.putString("position", "detail");
                event.putString("list_entrance", listEntrance);
                event.putString("scene_type", ClipboardUtils.getSceneType(pageType));
                event.putString("component_type", ClipboardUtils.getComponentType(pageType));
                event.send();
            }
            // The host's onDPClickComment callback receives only the group id and the category
            // name, and the map is also written to the log.
            if (drawParams != null && drawParams.mListener != null && item != null) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("group_id", item.groupId);
                map.put("category_name", ClipboardUtils.getCategoryName(pageType, feedPosition));
                drawParams.mListener.onDPClickComment(map);
                EventLogger.logMap(map, new StringBuilder().append("onDPClickComment map = "), "DrawHolder", null);
            }
        }
    };

    /**
     * Tapping the count acts like tapping the heart, so both go through the like button's own
     * listener.
     */
    public View.OnClickListener likeTextClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (likeButton != null) {
                likeButton.performClick();
            }
        }
    };

    /**
     * Receives the LikeEvents that toggleLike posts from any holder. bindWithPreload registers it
     * and onRecycle removes it from the bus.
     */
    public BusListener eventListener = new BusListener() {
        @Override
        public void onEvent(BusEvent event) {
            if (event instanceof LikeEvent) {
                LikeEvent like = (LikeEvent) event;
                // Events for other videos are ignored, so only holders showing the same group id
                // take over the new state.
                if (like.groupId != item.groupId) {
                    return;
                }
                item.isLiked = like.liked;
                item.likeCount = like.likeCount;
                // setLiked is called only when the button disagrees with the event, so a button
                // that already shows the new state is left as it is; the count text is refreshed
                // in both cases.
                if (likeButton.liked != like.liked) {
                    likeButton.setLiked(like.liked);
                }
                likeText.setText(NumberFormatter.format(item.likeCount, 2));
            }
        }
    };

    /**
     * Player callbacks for the bound item. bindWithPreload attaches this listener and onRecycle
     * detaches it before releasing the player.
     */
    public VideoListener videoListener = new VideoListener() {
        @Override
        public void onPrepared() {
            // Lets the delayed loading-bar task in showDetailBar see that the player is ready, so
            // the bar is not shown.
            isPrepared = true;
        }

        @Override
        public void onRenderStart() {
            // The page callback's guide is requested on every render start, before the pending
            // check below.
            if (pageCallback != null) {
                ((DrawPageCallback) pageCallback).showDrawGuide();
            }
            // A render start that arrives after onPause, onHidden or a rebind has cleared
            // isPlayPending stops the player and skips every report, so a page that is no longer
            // current does not play.
            if (!isPlayPending) {
                playerView.stop();
                return;
            }
            if (pageCallback != null) {
                ((DrawPageCallback) pageCallback).reportPlayDuration(item);
            }
            if (musicLayout != null) {
                musicLayout.startAnim();
            }
            String videoType;
            if (pageCallback != null) {
                videoType = ((DrawPageCallback) pageCallback).getPlayType(item);
            } else {
                videoType = "online_video";
            }
            String cachePlayReason;
            // The fragment's cache reason is sent only for cache_video plays; any other play type
            // sends the literal string "null".
            if ("cache_video".equals(videoType) && pageCallback != null) {
                cachePlayReason = ((DrawPageCallback) pageCallback).fragment.cacheReason;
            } else {
                cachePlayReason = "null";
            }
            long rootGid = pageCallback != null
                    ? ((DrawPageCallback) pageCallback).fragment.rootGroupId : 0L;
            ReportParams report = reportParams;
            if (report != null) {
                FeedItem feedItem = item;
                int pageType = DrawVideoHolder.this.pageType;
                int position = DrawVideoHolder.this.position;
                int feedPosition = DrawVideoHolder.this.feedPosition;
                // 上报视频播放数据
                boolean isSent;
                // playReported makes video_play go out once per showing: onShown and
                // bindWithPreload clear it, and reportVideoOver sends its report only once it has
                // been set here.
                if (feedItem == null || report.playReported) {
                    isSent = false;
                } else {
                    report.playReported = true;
                    String enterMethod = ClipboardUtils.getCategoryName(pageType, feedPosition);
                    String enterFrom = ClipboardUtils.getEnterFrom(feedItem, pageType, feedPosition);
                    String listEntrance = ClipboardUtils.getListEntrance(pageType, feedPosition);
                    String eventName;
                    // video_play is used at position 0 when the page type is not 0 or the item is
                    // the start item. For example, pageType 0, position 0 and a non-start item
                    // give video_play_draw. reportVideoOver uses the opposite condition, so the
                    // matching over event has the same naming.
                    if ((pageType != 0 && position == 0) || (feedItem.isStartItem && position == 0)) {
                        eventName = "video_play";
                    } else {
                        eventName = "video_play_draw";
                    }
                    ReportEvent event = new ReportEvent(report.scene, eventName, report.source, report.commonParams);
                    event.putString("category_server", feedItem.categoryServer);
                    event.putLong("group_id", feedItem.groupId);
                    event.putLong("item_id", feedItem.itemId);
                    event.putInt("group_source", feedItem.groupSource);
                    event.putString("category_name", enterMethod);
                    event.putString("enter_from", enterFrom);
                    event.putString("position", "detail");
                    event.putString("list_entrance", listEntrance);
                    event.putString("scene_type", ClipboardUtils.getSceneType(pageType));
                    event.putString("component_type", ClipboardUtils.getComponentType(pageType));
                    event.putString("video_play_type", videoType);
                    event.putString("cache_play_reason", cachePlayReason);
                    // root_id and the impression count are added only when the item has no extra
                    // log pair and the fragment has a root group id above 0. An item with an extra
                    // log pair sends that key and value instead.
                    if (!feedItem.hasExtraLog && rootGid > 0L) {
                        event.putString("root_id", String.valueOf(rootGid));
                        event.putString("impr_count_from_root_gid", String.valueOf(feedItem.imprCount));
                    }
                    if (feedItem.hasExtraLog) {
                        ReportParam[] extraParams = new ReportParam[1];
                        extraParams[0] = new LogExtraParam(feedItem.extraLogKey, feedItem.extraLogValue);
                        event.addParams(extraParams);
                    }
                    event.send();
                    isSent = true;
                }
                // The host listener, the timer and the luck listener are called only when the play
                // report was actually sent just now, so repeated render starts in one showing do
                // not repeat the play callbacks.
                if (isSent) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("group_id", item.groupId);
                    map.put("category_name", ClipboardUtils.getCategoryName(DrawVideoHolder.this.pageType,
                            DrawVideoHolder.this.feedPosition));
                    map.put("extra", item.extra);
                    map.put("title", item.title);
                    map.put("content_type", item.getContentType());
                    EventLogger.putVideoDuration(item, map, "video_duration");
                    EventLogger.putVideoSize(item, map, "video_size");
                    map.put("category", item.category);
                    AuthorInfo author = item.author;
                    if (author != null) {
                        map.put("author_name", author.name);
                    }
                    map.put("is_stick", item.isStick);
                    map.put("cover_list", item.coverList);
                    if (drawParams != null) {
                        IDPDrawListener mListener = drawParams.mListener;
                        if (mListener != null) {
                            mListener.onDPVideoPlay(map);
                            EventLogger.logMap(map, new StringBuilder().append("onDPVideoPlay map = "), "DrawHolder", null);
                        }
                    }
                    // The timer starts only if it is not already running and its helper has not
                    // been marked completed; onCompletion sets that mark.
                    if (pageCallback != null) {
                        VideoTimerHelper timerHelper = ((DrawPageCallback) pageCallback).fragment.timerHelper;
                        if (timerHelper != null) {
                            VideoTimer timer = timerHelper.timer;
                            if (timer != null && !timer.isRunning() && !timerHelper.completed) {
                                timerHelper.timer.start("onVideoPlay");
                            }
                        }
                    }
                    // 播放生命周期回调
                    IDPLuckListener luckListener;
                    // Page types 1 and 11 use the alternate global luck listener and all other
                    // page types use the main one. Every lifecycle callback in this file makes the
                    // same choice.
                    if (DrawVideoHolder.this.pageType != 1 && DrawVideoHolder.this.pageType != 11) {
                        luckListener = SdkGlobals.luckListener;
                    } else {
                        luckListener = SdkGlobals.altLuckListener;
                    }
                    if (luckListener != null) {
                        luckListener.onDPVideoPlay(map);
                    }
                }
            }
            // Rendering clears the user pause flag, marks the player as prepared and hides the
            // loading bar before the cover fades out.
            isPausedByUser = false;
            isPrepared = true;
            lineBar.hide();
            // 开始播放清除动画
            coverView.clearAnimation();
            // The fade-out animation is created once per holder and reused. Its listener is
            // replaced on every render start, and the earlier clearAnimation stops any fade still
            // running.
            if (coverHideAnim == null) {
                coverHideAnim = new AlphaAnimation(1.0f, 0.0f);
                coverHideAnim.setFillAfter(true);
                coverHideAnim.setDuration(HIDE_ANIM_DURATION);
            }
            coverHideAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    // When the 300 ms fade ends the cover becomes GONE. fillAfter keeps it
                    // transparent until that point.
                    coverView.setVisibility(View.GONE);
                    coverView.clearAnimation();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationStart(Animation animation) {
                }
            });
            coverView.startAnimation(coverHideAnim);
        }

        @Override
        public void onCompletion() {
            // Marks the video as fully played. onProgress will not change this value any more, and
            // the next reportVideoOver reports 100 percent.
            playPosition = Integer.MAX_VALUE;
            HashMap<String, Object> map = new HashMap<>();
            // With no bound item, the host and luck listeners receive an empty map.
            if (item != null) {
                map.put("group_id", item.groupId);
                map.put("extra", item.extra);
                if (reportParams != null) {
                    map.put("category_name", ClipboardUtils.getCategoryName(pageType, feedPosition));
                }
                map.put("title", item.title);
                map.put("content_type", item.getContentType());
                EventLogger.putVideoDuration(item, map, "video_duration");
                EventLogger.putVideoSize(item, map, "video_size");
                map.put("category", item.category);
                if (item.author != null) {
                    map.put("author_name", item.author.name);
                }
                map.put("is_stick", item.isStick);
                map.put("cover_list", item.coverList);
            }
            if (drawParams != null && drawParams.mListener != null) {
                drawParams.mListener.onDPVideoCompletion(map);
                EventLogger.logMap(map, new StringBuilder().append("onDPVideoCompletion map = "), "DrawHolder", null);
            }
            // completed stays set on the helper, so later play or continue callbacks do not start
            // the timer again.
            if (pageCallback != null) {
                VideoTimerHelper timerHelper = ((DrawPageCallback) pageCallback).fragment.timerHelper;
                if (timerHelper != null) {
                    timerHelper.completed = true;
                    VideoTimer timer = timerHelper.timer;
                    if (timer != null) {
                        timer.stop("onVideoComplete");
                    }
                }
            }
            // 播放生命周期回调
            IDPLuckListener luckListener;
            if (pageType != 1 && pageType != 11) {
                luckListener = SdkGlobals.luckListener;
            } else {
                luckListener = SdkGlobals.altLuckListener;
            }
            if (luckListener != null) {
                luckListener.onDPVideoCompletion(map);
            }
            // Completion moves the feed on to the next page through scrollToNextPage(false).
            if (pageCallback != null) {
                ((DrawPageCallback) pageCallback).scrollToNextPage(false);
            }
        }

        // On a player error, the listed codes, or -9990 when the item has no video model, may
        // retry once. Every other case shows the error view and sends the over report for what was
        // watched.
        @Override
        public void onError(int code, String msg, Throwable e) {
            // 特定错误码时刷新视频地址后重试一次
            if (code == -9999 || code == -9997 || code == -9959 || (code == -9990 && item.video == null)) {
                // The first error for the item with a video model increments retryCount to 1 and
                // asks AdSessionListener to refresh the video, and VideoRefreshCallback handles
                // the result. A second error, or a missing video model, shows the error view
                // instead.
                if (retryCount < 1) {
                    retryCount++;
                    if (item != null && item.video != null) {
                        AdSessionListener.getInstance().refreshVideo(sourceTag, item.video,
                                new VideoRefreshCallback(DrawVideoHolder.this));
                    } else {
                        errorView.show(true);
                        reportVideoOver();
                    }
                } else {
                    errorView.show(true);
                    reportVideoOver();
                }
            } else {
                errorView.show(true);
                reportVideoOver();
            }
        }

        @Override
        public void onSizeChanged(int width, int height) {
            // Forwards the new video width and height to the cover view, the same call
            // bindWithPreload makes with the model's size.
            if (coverView != null) {
                coverView.setVideoSize(width, height);
            }
        }

        @Override
        public void onInfo(int event, int extra) {
            String categoryName = "";
            // For info event -42 the holder sends shortvideo_pause, passes the current position as
            // duration to the host's onDPVideoPause, stops the timer, notifies the luck listener,
            // sends the over report and sets isPausedByUser.
            if (event == -42) {
                ReportParams report = reportParams;
                if (report != null) {
                    FeedItem item = DrawVideoHolder.this.item;
                    int pageType = DrawVideoHolder.this.pageType;
                    int feedPosition = DrawVideoHolder.this.feedPosition;
                    if (item != null) {
                        String enterMethod = ClipboardUtils.getCategoryName(pageType, feedPosition);
                        String enterFrom = ClipboardUtils.getEnterFrom(item, pageType, feedPosition);
                        String listEntrance = ClipboardUtils.getListEntrance(pageType, feedPosition);
                        ReportEvent reportEvent = new ReportEvent(report.scene, "shortvideo_pause", report.source,
                                report.commonParams);
                        reportEvent.putString("category_server", item.categoryServer);
                        reportEvent.putLong("group_id", item.groupId);
                        reportEvent.putLong("item_id", item.itemId);
                        reportEvent.putInt("group_source", item.groupSource);
                        reportEvent.putString("category_name", enterMethod);
                        reportEvent.putString("enter_from", enterFrom);
                        reportEvent.putString("position", "detail");
                        reportEvent.putString("list_entrance", listEntrance);
                        reportEvent.putString("scene_type", ClipboardUtils.getSceneType(pageType));
                        reportEvent.putString("component_type", ClipboardUtils.getComponentType(pageType));
                        reportEvent.send();
                    }
                    // The category name stays an empty string when reportParams is null, and the
                    // host map is built anyway.
                    categoryName = ClipboardUtils.getCategoryName(DrawVideoHolder.this.pageType,
                            DrawVideoHolder.this.feedPosition);
                }
                HashMap<String, Object> map = new HashMap<>();
                map.put("group_id", item.groupId);
                map.put("category_name", categoryName);
                // The host receives the player's current position under duration, or 0 when there
                // is no player view.
                map.put("duration", playerView != null ? playerView.getCurrentPosition() : 0L);
                map.put("extra", item.extra);
                map.put("title", item.title);
                map.put("content_type", item.getContentType());
                EventLogger.putVideoDuration(item, map, "video_duration");
                EventLogger.putVideoSize(item, map, "video_size");
                map.put("category", item.category);
                if (item.author != null) {
                    map.put("author_name", item.author.name);
                }
                map.put("is_stick", item.isStick);
                map.put("cover_list", item.coverList);
                if (drawParams != null && drawParams.mListener != null && item != null) {
                    drawParams.mListener.onDPVideoPause(map);
                    EventLogger.logMap(map, new StringBuilder().append("onDPVideoPause map = "), "DrawHolder", null);
                }
                if (pageCallback != null) {
                    VideoTimerHelper timerHelper = ((DrawPageCallback) pageCallback).fragment.timerHelper;
                    if (timerHelper != null) {
                        VideoTimer timer = timerHelper.timer;
                        if (timer != null) {
                            timer.stop("onVideoPause");
                        }
                    }
                }
                // 播放生命周期回调
                IDPLuckListener luckListener;
                if (pageType != 1 && pageType != 11) {
                    luckListener = SdkGlobals.luckListener;
                } else {
                    luckListener = SdkGlobals.altLuckListener;
                }
                if (luckListener != null) {
                    luckListener.onDPVideoPause(map);
                }
                // A pause also produces an over report. lastWatched then makes the next over
                // report send only the time watched after this point.
                reportVideoOver();
                isPausedByUser = true;
            } else if (event == -41 && isPausedByUser) {
                // Event -41 sends shortvideo_continue and the continue callbacks only after a
                // recorded pause, and it restarts the timer unless the helper is marked completed.
                ReportParams report = reportParams;
                if (report != null) {
                    FeedItem item = DrawVideoHolder.this.item;
                    int pageType = DrawVideoHolder.this.pageType;
                    int feedPosition = DrawVideoHolder.this.feedPosition;
                    if (item != null) {
                        String enterMethod = ClipboardUtils.getCategoryName(pageType, feedPosition);
                        String enterFrom = ClipboardUtils.getEnterFrom(item, pageType, feedPosition);
                        String listEntrance = ClipboardUtils.getListEntrance(pageType, feedPosition);
                        ReportEvent reportEvent = new ReportEvent(report.scene, "shortvideo_continue", report.source,
                                report.commonParams);
                        reportEvent.putString("category_server", item.categoryServer);
                        reportEvent.putLong("group_id", item.groupId);
                        reportEvent.putLong("item_id", item.itemId);
                        reportEvent.putInt("group_source", item.groupSource);
                        reportEvent.putString("category_name", enterMethod);
                        reportEvent.putString("enter_from", enterFrom);
                        reportEvent.putString("position", "detail");
                        reportEvent.putString("list_entrance", listEntrance);
                        reportEvent.putString("scene_type", ClipboardUtils.getSceneType(pageType));
                        reportEvent.putString("component_type", ClipboardUtils.getComponentType(pageType));
                        reportEvent.send();
                    }
                    categoryName = ClipboardUtils.getCategoryName(DrawVideoHolder.this.pageType,
                            DrawVideoHolder.this.feedPosition);
                }
                HashMap<String, Object> map = new HashMap<>();
                map.put("group_id", item.groupId);
                map.put("category_name", categoryName);
                map.put("extra", item.extra);
                map.put("title", item.title);
                map.put("content_type", item.getContentType());
                EventLogger.putVideoDuration(item, map, "video_duration");
                EventLogger.putVideoSize(item, map, "video_size");
                map.put("category", item.category);
                if (item.author != null) {
                    map.put("author_name", item.author.name);
                }
                map.put("is_stick", item.isStick);
                map.put("cover_list", item.coverList);
                if (drawParams != null && drawParams.mListener != null && item != null) {
                    drawParams.mListener.onDPVideoContinue(map);
                    EventLogger.logMap(map, new StringBuilder().append("onDPVideoContinue map = "), "DrawHolder", null);
                }
                if (pageCallback != null) {
                    VideoTimerHelper timerHelper = ((DrawPageCallback) pageCallback).fragment.timerHelper;
                    if (timerHelper != null) {
                        VideoTimer timer = timerHelper.timer;
                        if (timer != null && !timer.isRunning() && !timerHelper.completed) {
                            timerHelper.timer.start("onVideoPlay");
                        }
                    }
                }
                // 播放生命周期回调
                IDPLuckListener luckListener;
                if (pageType != 1 && pageType != 11) {
                    luckListener = SdkGlobals.luckListener;
                } else {
                    luckListener = SdkGlobals.altLuckListener;
                }
                if (luckListener != null) {
                    luckListener.onDPVideoContinue(map);
                }
            }
        }

        @Override
        public void onProgress(long progress) {
            // playPosition only grows, so it follows the furthest point reached even after a
            // backward seek, and it no longer changes once completion has set Integer.MAX_VALUE.
            if (playPosition < progress && playPosition != Integer.MAX_VALUE) {
                playPosition = progress;
            }
            if (seekLayout != null) {
                // The seek layout receives the same progress value, cut to an int, and the ad
                // threshold checks below read it back from there.
                seekLayout.setProgress(Long.valueOf(progress).intValue());
            }
            // While the page is paused (isResumed true) or a seek pause is active, each progress
            // tick pauses the player again.
            if (isResumed && playerView != null && playerView.isPlaying()) {
                playerView.pause();
            }
            if (isPausedBySeek) {
                if (playerView != null && playerView.isPlaying()) {
                    playerView.pause();
                }
            }

            // While isSeekLocked is set the percentage thresholds are not checked, so neither ad
            // can be triggered by progress.
            if (!isSeekLocked) {
                // 按进度检查广告展示
                checkAdShow(DrawVideoHolder.this, false);
                checkInterstitialShow(DrawVideoHolder.this, false);
            }
        }
    };

    public String sceneName;
    public String sourceTag;
    public int feedPosition;
    public DrawPageAdapter.PageEventListener pageCallback;
    public DPWidgetDrawParams drawParams;
    public AnimationEvent adEvent;
    public AnimationEvent adEventSecond;
    public Map<String, Object> commonParams;

    /**
     * Stores the page context for this holder. An empty scene name falls back to
     * drawParams.mScene, or to an empty string without draw params, and the resulting scene,
     * source tag and common params fill reportParams.
     */
    public DrawVideoHolder(int pageType, DrawPageAdapter.PageEventListener pageCallback,
                           DPWidgetDrawParams drawParams, int feedPosition, String sceneName, String sourceTag,
                           AnimationEvent rewardEvent, AnimationEvent adEvent,
                           AnimationEvent adEventSecond, Map<String, Object> commonParams) {
        this.pageType = pageType;
        this.sceneName = sceneName;
        this.sourceTag = sourceTag;
        this.feedPosition = feedPosition;
        this.pageCallback = pageCallback;
        this.drawParams = drawParams;
        this.adEvent = adEvent;
        this.adEventSecond = adEventSecond;
        this.commonParams = commonParams;

        if (TextUtils.isEmpty(sceneName)) {
            this.sceneName = this.drawParams == null ? "" : this.drawParams.mScene;
        }
        this.reportParams.set(this.sceneName, this.sourceTag, commonParams);
    }

    // 点赞相反的行为
    public static void toggleLike(DrawVideoHolder viewHolder) {
        boolean isLiked = false;
        // The item counts as liked when either its own flag or LikeCache says so. Only when
        // neither does is this call a like; otherwise it is an unlike.
        if (!viewHolder.item.isLiked && !LikeCache.isLiked(viewHolder.item.groupId)) {
            // 点赞
            LikeManager.getInstance().like(viewHolder.item.groupId);
            FeedItem feedItem = viewHolder.item;
            feedItem.isLiked = true;
            // The count changes locally before any request is sent, for example 99 becomes 100,
            // and is shown through NumberFormatter with the argument 2.
            int count = ++feedItem.likeCount;
            viewHolder.likeText.setText(NumberFormatter.format(count, 2));
            long groupId = viewHolder.item.groupId;
            LikeManager manager = LikeManager.getInstance();
            Boolean requested;
            // The digg request is skipped when requestedMap already holds true for the group id as
            // a string, such as "123"; the unlike path checks the "un" prefix, such as "un123".
            // Ids of 0 or below are never marked, so they request every time.
            boolean hasRequested = groupId > 0L && (requested = manager.requestedMap.get("" + groupId)) != null
                    && requested;
            if (!hasRequested) {
                long id = viewHolder.item.groupId;
                LikeManager likeManager = LikeManager.getInstance();
                if (id > 0L) {
                    likeManager.requestedMap.put(EventLogger.concat("", id), Boolean.TRUE);
                }
                AdSessionListener.getInstance();
                // The like request goes out through TabConfigStrategy with the holder's source tag
                // and the action "digg"; the unlike path below uses "undigg".
                TabConfigStrategy.requestDigg(viewHolder.sourceTag, "digg", viewHolder.item.groupId, null);
            }
        } else {
            // 取消点赞
            LikeManager.getInstance().unlike(viewHolder.item.groupId);
            FeedItem feedItem = viewHolder.item;
            feedItem.isLiked = false;
            int count = --feedItem.likeCount;
            viewHolder.likeText.setText(NumberFormatter.format(count, 2));
            long groupId = viewHolder.item.groupId;
            LikeManager manager = LikeManager.getInstance();
            Boolean requested;
            boolean hasRequested = groupId > 0L && (requested = manager.requestedMap.get("un" + groupId)) != null
                    && requested;
            if (!hasRequested) {
                long id = viewHolder.item.groupId;
                LikeManager likeManager = LikeManager.getInstance();
                if (id > 0L) {
                    likeManager.requestedMap.put(EventLogger.concat("un", id), Boolean.TRUE);
                }
                AdSessionListener.getInstance();
                TabConfigStrategy.requestDigg(viewHolder.sourceTag, "undigg", viewHolder.item.groupId, null);
            }
        }
        // The state that is sent is read again from the flag and LikeCache after the update. It
        // drives both the LikeEvent and the choice between rt_like and rt_unlike.
        if (viewHolder.item.isLiked || LikeCache.isLiked(viewHolder.item.groupId)) {
            isLiked = true;
        }
        // Posting the event lets every holder that shows this group id update its button and count
        // through eventListener.
        LikeEvent likeEvent = new LikeEvent();
        likeEvent.groupId = viewHolder.item.groupId;
        likeEvent.liked = isLiked;
        likeEvent.likeCount = viewHolder.item.likeCount;
        likeEvent.post();
        ReportParams report = viewHolder.reportParams;
        FeedItem reportItem = viewHolder.item;
        int pageType = viewHolder.pageType;
        int feedPosition = viewHolder.feedPosition;
        if (reportItem != null) {
            String categoryName = ClipboardUtils.getCategoryName(pageType, feedPosition);
            String enterFrom = ClipboardUtils.getEnterFrom(reportItem, pageType, feedPosition);
            String listEntrance = ClipboardUtils.getListEntrance(pageType, feedPosition);
            String eventName = isLiked ? "rt_like" : "rt_unlike";
            ReportEvent event = new ReportEvent(report.scene, eventName, report.source, report.commonParams);
            event.putString("category_server", reportItem.categoryServer);
            event.putLong("group_id", reportItem.groupId);
            event.putLong("item_id", reportItem.itemId);
            event.putInt("group_source", reportItem.groupSource);
            event.putString("category_name", categoryName);
            event.putString("position", "detail");
            event.putString("enter_from", enterFrom);
            event.putString("list_entrance", listEntrance);
            event.putString("scene_type", ClipboardUtils.getSceneType(pageType));
            event.putString("component_type", ClipboardUtils.getComponentType(pageType));
            event.send();
        }
    }

    /**
     * Tells the host listener about a like-button click, with the group id and, when reportParams
     * exists, the category name. Nothing happens without a listener or a bound item.
     */
    public static void notifyLikeClick(DrawVideoHolder holder, boolean isLike) {
        if (holder.drawParams != null && holder.drawParams.mListener != null) {
            if (holder.item != null) {
                Map<String, Object> map = new HashMap<>();
                map.put("group_id", holder.item.groupId);
                if (holder.reportParams != null) {
                    map.put("category_name", ClipboardUtils.getCategoryName(holder.pageType, holder.feedPosition));
                }
                holder.drawParams.mListener.onDPClickLike(isLike, map);
                LogUtil.d("DrawHolder",
                        "onDPClickLike isLike = " + isLike + ", map = " + map.toString(), null);
            }
        }
    }

    /**
     * Acts only when author pages are enabled in settings. On pageType 2 inside an Activity it
     * just finishes that Activity; otherwise it opens DPAuthorActivity for the author's page URL.
     */
    public static void openAuthor(DrawVideoHolder holder, View view, FeedItem item) {
        if (view != null && SettingsManager.getInstance().isAuthorEnabled()) {
            if (holder.pageType == 2 && view.getContext() instanceof Activity) {
                ((Activity) view.getContext()).finish();
            } else {
                String authorUrl = item.author.pageUrl;
                String mAdCodeId = holder.drawParams != null ? holder.drawParams.mAdCodeId : null;
                String mThirdScene = holder.drawParams != null ? holder.drawParams.mScene : null;
                IDPDrawListener listener = holder.drawParams != null ? holder.drawParams.mListener : null;
                // Without draw params the report top padding defaults to 64, and the ad code id,
                // scene and listener are null.
                float mReportTopPadding = holder.drawParams != null ? holder.drawParams.mReportTopPadding : 64.0F;
                Map<String, Object> extraMap = holder.commonParams;
                // The item and the listener are passed through static fields of DPAuthorActivity;
                // the remaining values go as intent extras.
                DPAuthorActivity.feedItem = item;
                DPAuthorActivity.drawListener = listener;
                Intent intent = new Intent(AppEnvironment.appContext, DPAuthorActivity.class);
                // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the
                // application context rather than from an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("key_url", authorUrl);
                intent.putExtra("key_ad_code_id", mAdCodeId);
                intent.putExtra("key_third_scene", mThirdScene);
                intent.putExtra("key_report_top_padding", mReportTopPadding);
                intent.putExtra("key_common_params", (Serializable) extraMap);
                AppEnvironment.appContext.startActivity(intent);
            }
        }
    }

    /**
     * Shows the interstitial once per showing when playback reaches
     * config.interstitialShowPercent. A threshold of 0 is handled by onShown instead.
     * isPercentReported is cleared again in onHidden and bindWithPreload.
     */
    public static void checkInterstitialShow(DrawVideoHolder holder, boolean isUser) {
        if (!holder.isPercentReported && holder.playerView != null
                && SettingsManager.getInstance().config.interstitialShowPercent > 0) {
            long duration = holder.playerView != null ? holder.playerView.getDuration() : 0L;
            long position = holder.seekLayout.getProgress();
            // Percent is the seek progress times 100 divided by the player duration. For example,
            // 9000 of 30000 gives 30, so a threshold of 30 fires. A duration of 0 gives 0, which
            // never reaches a positive threshold.
            long progress = duration != 0L ? position * 100L / duration : 0L;
            if (progress >= SettingsManager.getInstance().config.interstitialShowPercent) {
                holder.isPercentReported = true;
                holder.showInterstitial();
            }
        }
    }

    /**
     * Same check as checkInterstitialShow, but against config.adShowPercent. It guards with
     * isPlayDurationReported and ends in showAd. For example, 15000 of 20000 gives 75.
     */
    public static void checkAdShow(DrawVideoHolder holder, boolean isUser) {
        if (!holder.isPlayDurationReported && holder.playerView != null
                && SettingsManager.getInstance().config.adShowPercent > 0) {
            long duration = holder.playerView != null ? holder.playerView.getDuration() : 0L;
            long position = holder.seekLayout.getProgress();
            long progress = duration != 0L ? position * 100L / duration : 0L;
            if (progress >= SettingsManager.getInstance().config.adShowPercent) {
                holder.isPlayDurationReported = true;
                holder.showAd();
            }
        }
    }

    /**
     * A true flag hides both the control layout and the play icon. A false flag shows only the
     * control layout and leaves the play icon as it is.
     */
    public static void setControlVisible(DrawVideoHolder holder, boolean isUser) {
        if (isUser) {
            holder.controlLayout.setVisibility(View.GONE);
            holder.playIcon.setVisibility(View.GONE);
        } else {
            holder.controlLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Inverts the flag, so visible true shows the control layout.
     */
    public static void setControlsVisible(DrawVideoHolder holder, boolean visible) {
        setControlVisible(holder, !visible);
    }

    public static void setProgressVisible(DrawVideoHolder holder, boolean visible) {
        holder.seekLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public Object getLayoutRes() {
        return R.layout.ttdp_item_draw_video;
    }

    /**
     * Runs when the page becomes visible. It allows a new play report, starts playback, sends
     * ringtone_video_show for ringtone items, shows the author and description again, and shows
     * each ad at once when its percent threshold is 0.
     */
    @Override
    public void onShown() {
        this.reportParams.playReported = false;
        showDetailBar();

        if (isRingtoneMode()) {
            ReportParams report = reportParams;
            FeedItem feedItem = item;
            if (feedItem != null) {
                ReportEvent event = new ReportEvent(report.scene, "ringtone_video_show", report.source,
                        report.commonParams);
                event.putString("category_server", feedItem.categoryServer);
                event.putLong("group_id", feedItem.groupId);
                event.putLong("item_id", feedItem.itemId);
                event.putInt("group_source", feedItem.groupSource);
                event.send();
            }
        }

        if (authorName != null) {
            authorName.setVisibility(View.VISIBLE);
        }
        if (descText != null) {
            descText.setVisibility(View.VISIBLE);
        }

        if (SettingsManager.getInstance().config.interstitialShowPercent == 0) {
            showInterstitial();
        }

        if (SettingsManager.getInstance().config.adShowPercent == 0) {
            showAd();
        }
    }

    /**
     * Resets per-item state and caches every child view in fields. bindWithPreload and the
     * listeners depend on these fields, so this must run for a view before its first
     * bindWithPreload.
     */
    @Override
    public void onBind(Object obj, int position, final View itemView) {
        final FeedItem feedItem = (FeedItem) obj;
        this.retryCount = 0;
        this.position = position;
        this.playPosition = 0;
        this.item = feedItem;
        // 重置加载状态
        this.isPrepared = false;
        this.isPlayPending = false;

        this.errorView = (DPErrorView) itemView.findViewById(R.id.ttdp_draw_item_error);
        this.playerView = (DPPlayerView) itemView.findViewById(R.id.ttdp_draw_item_player);
        this.controlLayout = (RelativeLayout) itemView.findViewById(R.id.ttdp_draw_item_control_layout);
        this.lineBar = (DPDrawLineBar) itemView.findViewById(R.id.ttdp_draw_item_line_bar);
        this.playIcon = (ImageView) itemView.findViewById(R.id.ttdp_draw_item_play);
        this.coverView = (DPDrawCoverView) itemView.findViewById(R.id.ttdp_draw_item_cover);
        this.avatarView = (DPCircleImage) itemView.findViewById(R.id.ttdp_draw_item_avatar);
        this.authorName = (TextView) itemView.findViewById(R.id.ttdp_draw_item_name);
        this.commentIcon = (ImageView) itemView.findViewById(R.id.ttdp_draw_item_comment_icon);
        this.commentText = (TextView) itemView.findViewById(R.id.ttdp_draw_item_comment);
        this.shareIcon = (ImageView) itemView.findViewById(R.id.ttdp_draw_item_share_icon);
        this.shareText = (TextView) itemView.findViewById(R.id.ttdp_draw_item_share);
        this.likeButton = (DPLikeButton) itemView.findViewById(R.id.ttdp_draw_item_like_button);
        this.likeText = (TextView) itemView.findViewById(R.id.ttdp_draw_item_like);
        this.descText = (TextView) itemView.findViewById(R.id.ttdp_draw_item_desc);
        this.copyLinkView = itemView.findViewById(R.id.ttdp_draw_copy_link);
        this.seekLayout = (DPDrawSeekLayout) itemView.findViewById(R.id.ttdp_draw_item_seek_layout);
        this.musicLayout = (DPMusicLayout) itemView.findViewById(R.id.ttdp_draw_item_music_layout);
        this.musicName = (DPMarqueeView) itemView.findViewById(R.id.ttdp_draw_item_music_name);
        this.musicNameLayout = (LinearLayout) itemView.findViewById(R.id.ttdp_draw_item_music_name_layout);
        this.ringtoneText = (TextView) itemView.findViewById(R.id.ttdp_draw_item_ringtone);
        this.ringtoneIcon = (ImageView) itemView.findViewById(R.id.ttdp_draw_item_ringtone_icon);
        this.ringtoneTitle = (DPDrawRingtoneView) itemView.findViewById(R.id.ttdp_draw_item_ringtone_title);
        this.likeAnimLayout = (DPLikeAnimLayout) itemView.findViewById(R.id.ttdp_draw_item_like_anim_layout);
        this.searchLayout = (LinearLayout) itemView.findViewById(R.id.ttdp_search_layout);
        this.searchWords = (TextView) itemView.findViewById(R.id.ttdp_search_words);
        this.adContainer = (FrameLayout) itemView.findViewById(R.id.ttdp_draw_item_ad_interstitial);
        this.topLeftContainer = (LinearLayout) itemView.findViewById(R.id.ttdp_top_left_container);
        this.liveIcon = (ImageView) itemView.findViewById(R.id.ttdp_enter_live_icon);

        if (this.drawParams != null) {
            this.seekLayout.setSeekBarStyle(this.drawParams.mProgressBarStyle);
        }
        // Each bind installs a new SeekListener that holds this holder.
        seekLayout.setSeekBarChangeListener(new SeekListener(this));
    }

    // 上报视频播放结束
    public final void reportVideoOver() {
        // playPosition is first raised to the player's current position unless completion has
        // already set it, so the percent reflects the furthest point reached.
        if (playPosition < playerView.getCurrentPosition() && playPosition != Integer.MAX_VALUE) {
            playPosition = playerView.getCurrentPosition();
        }
        long duration = playerView != null ? playerView.getDuration() : 0L;
        long watchedDuration = playerView != null ? playerView.getWatchedDuration() : 0L;
        long playDuration;
        // The duration that is sent is the watched time since the previous report. For example,
        // watched totals of 8000 and then 12000 send 8000 and then 4000. A watched value of 0
        // sends 0.
        if (lastWatched > -1L && watchedDuration > 0L) {
            playDuration = watchedDuration - lastWatched;
        } else {
            playDuration = watchedDuration;
        }
        // lastWatched is updated even when no report is sent below, so that time is not counted in
        // a later report.
        lastWatched = watchedDuration;

        // A player duration of 0 forces both the sent duration and the percent to 0.
        if (duration == 0L) {
            playDuration = 0L;
        }
        // Percent is playPosition over duration, capped at 100. For example, 5000 of 20000 gives
        // 25, and the completion marker gives 100.
        int percent = duration == 0 ? 0 : (int) ((playPosition / (float) duration) * 100);
        percent = Math.min(percent, 100);

        String videoType;
        if (pageCallback != null) {
            videoType = ((DrawPageCallback) pageCallback).getPlayType(item);
        } else {
            videoType = "online_video";
        }
        String cachePlayReason;
        if ("cache_video".equals(videoType) && pageCallback != null) {
            cachePlayReason = ((DrawPageCallback) pageCallback).fragment.cacheReason;
        } else {
            cachePlayReason = "null";
        }
        long rootGid = 0L;
        if (pageCallback != null) {
            rootGid = ((DrawPageCallback) pageCallback).fragment.rootGroupId;
        }

        ReportParams report = reportParams;
        if (report != null) {
            FeedItem feedItem = item;
            // 上报视频结束数据
            boolean isSent = false;
            // Sent only after a play report in this showing. playReported is not cleared here, so
            // a pause followed by hiding sends two over reports, each with its own watched delta.
            if (feedItem != null && report.playReported) {
                String enterMethod = ClipboardUtils.getCategoryName(pageType, feedPosition);
                String enterFrom = ClipboardUtils.getEnterFrom(feedItem, pageType, feedPosition);
                String listEntrance = ClipboardUtils.getListEntrance(pageType, feedPosition);

                String eventName;
                // This condition is the opposite of the one that picks video_play in
                // onRenderStart, so a showing that sent video_play ends with video_over and a draw
                // play ends with video_over_draw.
                if ((pageType == 0 || position != 0) && (!feedItem.isStartItem || position != 0)) {
                    eventName = "video_over_draw";
                } else {
                    eventName = "video_over";
                }
                ReportEvent event = new ReportEvent(report.scene, eventName, report.source, report.commonParams);
                event.putString("category_server", feedItem.categoryServer);
                event.putLong("group_id", feedItem.groupId);
                event.putLong("item_id", feedItem.itemId);
                event.putInt("group_source", feedItem.groupSource);
                event.putString("category_name", enterMethod);
                event.putString("enter_from", enterFrom);
                event.putString("position", "detail");
                event.putLong("duration", playDuration);
                event.putLong("percent", percent);
                event.putString("list_entrance", listEntrance);
                event.putString("scene_type", ClipboardUtils.getSceneType(pageType));
                event.putString("component_type", ClipboardUtils.getComponentType(pageType));
                event.putString("video_play_type", videoType);
                event.putString("cache_play_reason", cachePlayReason);
                if (!feedItem.hasExtraLog && rootGid > 0L) {
                    event.putString("root_id", String.valueOf(rootGid));
                    event.putString("impr_count_from_root_gid", String.valueOf(feedItem.imprCount));
                }
                if (feedItem.hasExtraLog) {
                    ReportParam[] extraParams = new ReportParam[1];
                    extraParams[0] = new LogExtraParam(feedItem.extraLogKey, feedItem.extraLogValue);
                    event.addParams(extraParams);
                }
                event.send();
                isSent = true;
            }

            if (isSent) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("group_id", item.groupId);
                map.put("percent", percent);
                map.put("duration", playDuration);
                map.put("category_name", ClipboardUtils.getCategoryName(pageType, feedPosition));
                map.put("extra", item.extra);
                map.put("title", item.title);
                map.put("content_type", item.getContentType());
                EventLogger.putVideoDuration(item, map, "video_duration");
                EventLogger.putVideoSize(item, map, "video_size");
                map.put("category", item.category);
                if (item.author != null) {
                    map.put("author_name", item.author.name);
                }
                map.put("is_stick", item.isStick);
                map.put("cover_list", item.coverList);
                if (drawParams != null && drawParams.mListener != null) {
                    drawParams.mListener.onDPVideoOver(map);
                    EventLogger.logMap(map, new StringBuilder().append("onDPVideoOver map = "), "DrawHolder", null);
                }
                if (pageCallback != null) {
                    VideoTimerHelper timerHelper = ((DrawPageCallback) pageCallback).fragment.timerHelper;
                    if (timerHelper != null) {
                        VideoTimer timer = timerHelper.timer;
                        if (timer != null) {
                            timer.stop("onVideoOver");
                        }
                    }
                }
                // 播放生命周期回调
                IDPLuckListener luckListener;
                if (pageType != 1 && pageType != 11) {
                    luckListener = SdkGlobals.luckListener;
                } else {
                    luckListener = SdkGlobals.altLuckListener;
                }
                if (luckListener != null) {
                    luckListener.onDPVideoOver(map);
                }
            }
        }
    }

    /**
     * Releases everything tied to the view before it is reused: it unregisters the like listener,
     * detaches and releases the player, destroys the ad holders, and clears images, animations and
     * pending like-animation messages.
     */
    @Override
    public void onRecycle() {
        EventBus bus = EventBus.getInstance();
        BusListener listener = this.eventListener;
        // The bus listener list is edited directly, and any exception thrown while doing so is
        // ignored.
        try {
            bus.listeners.remove(listener);
        } catch (Throwable e) {
        }
        if (playerView != null) {
            // The video listener is detached before release, so no player callback reaches a
            // recycled holder.
            playerView.setVideoListener(null);
            playerView.release();
        }

        destroyAdHolders();

        if (likeButton != null) {
            likeButton.reset();
        }
        if (adContainer != null) {
            adContainer.removeAllViews();
        }
        if (playIcon != null) {
            playIcon.clearAnimation();
            playIcon.setVisibility(View.GONE);
        }
        if (coverView != null) {
            coverView.clearAnimation();
            coverView.setVisibility(View.GONE);
            coverView.setImageDrawable(null);
        }
        if (avatarView != null) {
            avatarView.setImageDrawable(null);
        }
        if (musicLayout != null) {
            musicLayout.stopAnim();
            if (musicLayout.getIconView() != null) {
                musicLayout.getIconView().setImageDrawable(null);
            }
        }
        if (musicName != null) {
            musicName.stop();
        }
        // Listeners are removed before each line-bar animator is cancelled, because cancel
        // notifies listeners and those callbacks would otherwise act on the recycled bar.
        if (lineBar != null) {
            ValueAnimator scaleAnimator = lineBar.scaleAnimator;
            if (scaleAnimator != null) {
                scaleAnimator.removeAllUpdateListeners();
                lineBar.scaleAnimator.cancel();
            }
            ObjectAnimator showAnimator = lineBar.showAnimator;
            if (showAnimator != null) {
                showAnimator.removeAllListeners();
                lineBar.showAnimator.cancel();
            }
            ObjectAnimator hideAnimator = lineBar.hideAnimator;
            if (hideAnimator != null) {
                hideAnimator.removeAllListeners();
                lineBar.hideAnimator.cancel();
            }
        }
        if (likeAnimLayout != null) {
            likeAnimLayout.clearAnimation();
            likeAnimLayout.removeAllViews();
            LikeAnimHelper animHelper = likeAnimLayout.animHelper;
            if (animHelper != null) {
                // Pending messages on the like-animation handler are removed so that queued
                // animation steps do not run after recycling.
                Handler handler = animHelper.handler;
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                }
            }
        }
    }

    /**
     * Acts only after onPause has set isResumed. It clears that flag, restarts playback unless a
     * seek pause is active, restarts the music-name marquee for items with music, and restarts the
     * music animation.
     */
    @Override
    public void onResume() {
        if (isResumed && playerView != null) {
            isResumed = false;
            if (!isPausedBySeek) {
                showDetailBar();
            }
            // The music marquee restarts only for items with music, but the music icon animation
            // restarts in every case.
            if (item.hasMusic()) {
                musicName.start();
            }
            musicLayout.startAnim();
        }
    }

    // 开始播放，并延迟显示加载条
    public final void showDetailBar() {
        // Marks playback as wanted so that onRenderStart lets it continue, hides the play icon and
        // error view, then starts the player.
        isPlayPending = true;
        playIcon.clearAnimation();
        playIcon.setVisibility(View.GONE);
        errorView.show(false);
        playerView.start();
        // 延迟300毫秒显示加载条
        lineBar.postDelayed(new Runnable() {
            @Override
            public void run() {
                // 如果已经准备好了，就不要显示了
                if (!isPrepared) {
                    DPDrawLineBar bar = lineBar;
                    if (bar.getVisibility() != View.VISIBLE) {
                        bar.setVisibility(View.VISIBLE);
                    }
                    // The animators are created once per bar: the scale animator counts from 0 to
                    // 200 every 600 ms and repeats without end, and the show animator fades the
                    // bar view from transparent to opaque in 300 ms.
                    if (bar.scaleAnimator == null) {
                        (bar.scaleAnimator = ValueAnimator.ofInt(0, 200)).setDuration(600L);
                        bar.scaleAnimator.setRepeatCount(ValueAnimator.INFINITE);
                        bar.scaleAnimator.addUpdateListener(bar.updateListener);
                    }
                    if (bar.showAnimator == null) {
                        (bar.showAnimator = ObjectAnimator.ofFloat(bar.barView, "alpha", new float[]{0.0F, 1.0F}))
                                .setDuration(300L);
                        bar.prepareShow();
                    }
                    ObjectAnimator hideAnimator = bar.hideAnimator;
                    // A running hide is cancelled and the show is restarted. Otherwise the show
                    // starts only when neither the show nor the scale animation is running, so
                    // repeated calls do not restart a bar that is already visible.
                    if (hideAnimator != null && hideAnimator.isRunning()) {
                        bar.hideAnimator.cancel();
                        bar.prepareShow();
                        bar.showAnimator.start();
                    } else if (!bar.showAnimator.isRunning() && !bar.scaleAnimator.isRunning()) {
                        bar.prepareShow();
                        bar.showAnimator.start();
                    }
                }
            }
        }, 300L);
    }

    /**
     * Ringtone mode means the item's groupSource is 171. It controls the ringtone views and
     * reports and hides comments. A bound item is required, since item is read without a check.
     */
    public final boolean isRingtoneMode() {
        return (item.groupSource == 171);
    }

    /**
     * Shows the loaded interstitial only when no seek pause is active, this holder is the
     * fragment's current page, neither the item nor the ad's item is marked shown, and the ad
     * belongs to this group id.
     */
    public final void showInterstitial() {
        if (isPausedBySeek) {
            return;
        }
        if (interstitialHolder != null) {
            if (pageCallback != null) {
                DrawPageCallback callback =
                        (DrawPageCallback) pageCallback;
                // The page check compares the fragment's current position with this holder's list
                // position, so a preloaded neighbour page never shows its interstitial.
                if (callback.fragment.currentPosition == position) {
                    if (!item.adShown) {
                        if (interstitialHolder.getFeedItem() != null) {
                            if (interstitialHolder.getFeedItem().groupId == item.groupId) {
                                if (!interstitialHolder.getFeedItem().adShown) {
                                    if (interstitialHolder != null) {
                                        Map<String, Object> extra = interstitialHolder.getAdExtra();
                                        // An InterstitialListener with the holder's ad extra map
                                        // is attached before every show.
                                        interstitialHolder.setInteractionListener(new InterstitialListener(this, extra));
                                    }
                                    interstitialHolder.show(callback.fragment.getActivity());
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs when the page leaves the screen. It stops playback, sends the over report, notifies the
     * interstitial, re-arms the percent flags so the next showing can trigger the ads again, and
     * removes the in-page ad view.
     */
    @Override
    public void onHidden() {
        this.isPlayPending = false;
        this.playerView.stop();
        this.playIcon.clearAnimation();
        this.coverView.clearAnimation();
        // The over report is sent after stop, so the player's watched duration includes everything
        // up to the hide.
        reportVideoOver();
        if (interstitialHolder != null) {
            interstitialHolder.onHide();
        }
        this.isPercentReported = false;
        this.isPlayDurationReported = false;
        this.isSeekLocked = false;
        if (adContainer != null) {
            adContainer.removeAllViews();
        }
    }

    /**
     * Binds an item to the views cached by onBind: it resets playback and report state, fills
     * texts, counts and visibility from settings, lays out margins, loads images, sets the player
     * URL and requests ads. With justPreload the player is reset first.
     */
    @Override
    public void bindWithPreload(boolean justPreload, Object obj, int position, final View itemView) {
        FeedItem feedItem = (FeedItem) obj;

        // The like listener is registered on every bind, and onRecycle removes it.
        EventBus.getInstance().register(this.eventListener);

        // 预加载时先重置播放器
        if (justPreload) {
            // Only preload binds reset the player before the new URL is set further down.
            playerView.reset();
        }

        this.retryCount = 0;
        this.position = position;
        this.playPosition = 0;
        this.lastWatched = -1;
        // Play-report state is reset so the new item can send its own video_play and its own
        // watched deltas.
        this.reportParams.playReported = false;
        this.reportParams.set(this.sceneName, this.sourceTag, this.commonParams);
        this.item = feedItem;
        // 重置加载状态
        this.isPrepared = false;
        this.isPlayPending = false;
        // Ad holders are destroyed and dropped on every bind, so the loads below run whenever the item carries
        // an ad id. The load callbacks fill the holders in.
        destroyAdHolders();
        this.isPercentReported = false;
        this.isPlayDurationReported = false;
        this.isSeekLocked = false;

        // 显示封面
        VideoModel video = this.item.video;
        // The cover takes the video model's size before its image loads; items without a model
        // keep the previous size.
        if (video != null) {
            coverView.setVideoSize(video.getWidth(), this.item.video.getHeight());
        }
        errorView.show(false);
        playIcon.clearAnimation();
        coverView.clearAnimation();
        playIcon.setVisibility(View.GONE);
        coverView.setVisibility(View.VISIBLE);
        lineBar.hide();
        musicLayout.stopAnim();
        musicName.stop();
        // The music layout follows the global music switch, and the music name row also requires
        // the item to have music.
        musicLayout.setVisibility(SettingsManager.getInstance().isMusicEnabled() ? View.VISIBLE : View.GONE);
        musicNameLayout.setVisibility(feedItem.hasMusic() && SettingsManager.getInstance().isMusicEnabled()
                ? View.VISIBLE : View.GONE);
        ringtoneText.setVisibility(isRingtoneMode() ? View.VISIBLE : View.GONE);
        ringtoneText.setOnClickListener(ringtoneClickListener);
        ringtoneIcon.setVisibility(isRingtoneMode() ? View.VISIBLE : View.GONE);
        ringtoneIcon.setOnClickListener(ringtoneClickListener);
        ringtoneTitle.setVisibility(isRingtoneMode() ? View.VISIBLE : View.GONE);
        ringtoneTitle.setTextSize(SettingsManager.getInstance().config.ringtoneTitleSize);
        if (isRingtoneMode() && item.ringtone != null) {
            ringtoneTitle.setTitle(feedItem.ringtone.title);
        }
        ringtoneTitle.setOnClickListener(new RingtoneTitleClickListener(this));
        // Negative offsets become 0, and the result is capped at half the screen height. For
        // example, 1200 px on a 1920 px tall screen gives 960. The same margin is applied to the
        // controls, the seek layout and the line bar.
        int defaultOffset = DisplayUtils.dp2px(DrawFeedFragment.getBottomOffset(pageType, drawParams.mBottomOffset));
        int bottomOffset = defaultOffset < 0 ? 0 : defaultOffset;
        DisplayUtils.initScreenSize(AppEnvironment.appContext);
        int bottomMargin = Math.min(bottomOffset, DisplayUtils.screenHeight / 2);

        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) controlLayout.getLayoutParams();
        layoutParams.bottomMargin = bottomMargin;
        controlLayout.setLayoutParams(layoutParams);

        ViewGroup.MarginLayoutParams seekLayoutMargin = (ViewGroup.MarginLayoutParams) this.seekLayout.getLayoutParams();
        seekLayoutMargin.bottomMargin = bottomMargin;
        this.seekLayout.setLayoutParams(seekLayoutMargin);
        ViewGroup.MarginLayoutParams barMargin = (ViewGroup.MarginLayoutParams) lineBar.getLayoutParams();
        barMargin.bottomMargin = bottomMargin;
        lineBar.setLayoutParams(barMargin);

        // 设置插屏广告容器宽度
        if (adContainer != null) {
            ViewGroup.LayoutParams adLayoutParams = adContainer.getLayoutParams();
            if (adLayoutParams == null) {
                adLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            DisplayUtils.initScreenSize(adContainer.getContext());
            // The interstitial container is two thirds of the screen width, for example 720 px on
            // a 1080 px wide screen, with wrap-content height.
            adLayoutParams.width = DisplayUtils.screenWidth * 2 / 3;
            adLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            adContainer.setLayoutParams(adLayoutParams);
        }

        // 显示视频信息
        controlLayout.setVisibility(View.VISIBLE);
        // The seek bar is shown and enabled only for durations above 15, and its max is the
        // duration times 1000. For example, 20 gives a max of 20000, while 15 hides it.
        seekLayout.setVisibility(feedItem.getVideoDuration() > 15 ? View.VISIBLE : View.GONE);
        seekLayout.setSeekEnabled(feedItem.getVideoDuration() > 15);
        seekLayout.setSeeking(false);
        seekLayout.setMax(feedItem.getVideoDuration() * 1000);
        seekLayout.setProgress(Long.valueOf(playerView.getCurrentPosition()).intValue());

        if (feedItem.author != null) {
            // The author name is shown with a leading "@", and its size comes from settings.
            authorName.setText(String.format(Locale.getDefault(), "@%s", new Object[]{feedItem.author.name}));
        }
        authorName.setTextSize(SettingsManager.getInstance().config.authorNameSize);
        int commentCount = feedItem.commentCount;
        // Counts of 0 or below show the placeholder string resource instead of a number; the share
        // count below follows the same rule.
        if (commentCount > 0) {
            commentText.setText(NumberFormatter.format(commentCount, 2));
        } else {
            commentText.setText(R.string.ttdp_str_comment_tag1);
        }
        int shareCount = feedItem.shareCount;
        if (shareCount > 0) {
            shareText.setText(NumberFormatter.format(shareCount, 2));
        } else {
            shareText.setText(R.string.ttdp_str_share_tag1);
        }
        likeText.setText(NumberFormatter.format(feedItem.likeCount, 2));
        descText.setText(String.valueOf(feedItem.title));
        descText.setTextSize(SettingsManager.getInstance().config.descSize);
        // The description is hidden when the title text is empty.
        descText.setVisibility(TextUtils.isEmpty(descText.getText().toString()) ? View.GONE : View.VISIBLE);
        musicName.setTextSize(SettingsManager.getInstance().config.musicNameSize);
        if (feedItem.hasMusic()) {
            // Music names get an "@" prefix unless they already start with one. For example,
            // "song" becomes "@song" and "@song" stays as it is.
            if (feedItem.music.name != null && feedItem.music.name.startsWith("@")) {
                musicName.setText(feedItem.music.name);
            } else {
                musicName.setText(String.format(Locale.getDefault(), "@%s", new Object[]{feedItem.music.name}));
            }
            musicName.start();
        }
        authorName.setOnClickListener(new AuthorClickListener(this, feedItem));
        copyLinkView.setOnClickListener(new CopyLinkClickListener(this));
        avatarView.setOnClickListener(new AuthorClickListener(this, feedItem));
        commentText.setOnClickListener(commentClickListener);
        commentIcon.setOnClickListener(commentClickListener);
        shareText.setOnClickListener(shareClickListener);
        shareIcon.setOnClickListener(shareClickListener);
        likeButton.reset();
        likeButton.setOnLikeListener(new LikeButtonListener(this));
        likeText.setOnClickListener(likeTextClickListener);

        // The initial heart state uses the same rule as toggleLike: the item's own flag or
        // LikeCache.
        if (item.isLiked || LikeCache.isLiked(item.groupId)) {
            likeButton.setLiked(true);
        } else {
            likeButton.setLiked(false);
        }

        // 控制互动元素是否展示
        boolean interactiveShow = SettingsManager.getInstance().isLikeEnabled();
        // Share shows only when the share switch is 1, and comments only when the comment switch
        // is 1 and the item is not in ringtone mode.
        boolean shareShow = SettingsManager.getInstance().config.shareSwitch == 1;
        boolean commentShow = SettingsManager.getInstance().config.commentSwitch == 1 && !isRingtoneMode();
        // With likes enabled, the comment icon, and the ringtone icon in ringtone mode, get a 14
        // dp top margin and the like views and animation are on. Otherwise the margins are 0 and
        // the like views are hidden.
        if (interactiveShow) {
            ViewGroup.MarginLayoutParams iconLayout = (ViewGroup.MarginLayoutParams) commentIcon.getLayoutParams();
            iconLayout.topMargin = DisplayUtils.dp2px(14.0F);
            commentIcon.setLayoutParams(iconLayout);
            if (isRingtoneMode()) {
                ViewGroup.MarginLayoutParams ringtoneIconLayout = (ViewGroup.MarginLayoutParams) ringtoneIcon.getLayoutParams();
                ringtoneIconLayout.topMargin = DisplayUtils.dp2px(14.0F);
                ringtoneIcon.setLayoutParams(ringtoneIconLayout);
            }
            likeText.setVisibility(View.VISIBLE);
            likeButton.setVisibility(View.VISIBLE);
            likeAnimLayout.setCanShowLikeAnim(true);
        } else {
            ViewGroup.MarginLayoutParams iconLayout = (ViewGroup.MarginLayoutParams) commentIcon.getLayoutParams();
            iconLayout.topMargin = 0;
            commentIcon.setLayoutParams(iconLayout);
            if (isRingtoneMode()) {
                ViewGroup.MarginLayoutParams ringtoneIconLayout = (ViewGroup.MarginLayoutParams) ringtoneIcon.getLayoutParams();
                ringtoneIconLayout.topMargin = 0;
                ringtoneIcon.setLayoutParams(ringtoneIconLayout);
            }

            likeText.setVisibility(View.GONE);
            likeButton.setVisibility(View.GONE);
            likeAnimLayout.setCanShowLikeAnim(false);
        }
        if (commentShow) {
            commentText.setVisibility(View.VISIBLE);
            commentIcon.setVisibility(View.VISIBLE);
        } else {
            commentText.setVisibility(View.GONE);
            commentIcon.setVisibility(View.GONE);
        }
        if (shareShow) {
            shareText.setVisibility(View.VISIBLE);
            shareIcon.setVisibility(View.VISIBLE);
        } else {
            shareText.setVisibility(View.GONE);
            shareIcon.setVisibility(View.GONE);
        }

        // 加载封面和头像
        s_2 builder = s_2.o0000(itemView.getContext());
        // The cover URL falls back in order: the item's cover URL, then the play info poster URL,
        // then the first non-empty URL in the cover list.
        String url = feedItem.coverUrl;
        if (TextUtils.isEmpty(url)) {
            PlayInfo playInfo = feedItem.playInfo;
            if (playInfo != null) {
                url = playInfo.posterUrl;
            }
            if (TextUtils.isEmpty(url)) {
                List<CoverImage> covers = feedItem.coverList;
                if (covers != null) {
                    // Null entries leave url unchanged, and the loop stops at the first entry that
                    // gives a non-empty URL.
                    for (CoverImage cover : covers) {
                        if (cover != null) {
                            url = cover.url;
                        }
                        if (!TextUtils.isEmpty(url)) {
                            break;
                        }
                    }
                }
            }
        }
        // The cover, avatar and music icon requests are each given the string "draw_video" and the
        // RGB_565 bitmap config.
        oO0O0ooo_2 coverRequest = builder.o00oO0o(url);
        coverRequest.o00oO0o("draw_video");
        coverRequest.o00oO0o.o00o0oo = Bitmap.Config.RGB_565;
        VideoModel videoModel = item.video;
        // Only when the video model reports positive width and height are half of each passed to
        // the cover request, for example 720 by 1280 gives 360 by 640.
        if (videoModel != null && videoModel.getWidth() > 0 && videoModel.getHeight() > 0) {
            int width = videoModel.getWidth() / 2;
            int height = videoModel.getHeight() / 2;
            coverRequest.o00oO0o.o0000(width, height);
            coverRequest.o0Oo0();
        }
        coverRequest.ooO0O0O(coverView, null);
        AuthorInfo author = feedItem.author;
        String authorUrl = null;
        if (author != null) {
            authorUrl = author.avatarUrl;
        }
        oO0O0ooo_2 avatarRequest = s_2.o0000(itemView.getContext()).o00oO0o(authorUrl);
        avatarRequest.o00oO0o("draw_video");
        avatarRequest.o00oO0o.o00o0oo = Bitmap.Config.RGB_565;
        // The avatar request uses 24.5 dp for both sides and passes the default head drawable.
        int avatarWidth = DisplayUtils.dp2px(24.5F);
        int avatarHeight = DisplayUtils.dp2px(24.5F);
        avatarRequest.o00oO0o.o0000(avatarWidth, avatarHeight);
        avatarRequest.o0000(R.drawable.ttdp_head);
        avatarRequest.ooO0O0O = true;
        avatarRequest.ooO0O0O(avatarView, null);

        // The music icon uses the music avatar when the item has music, and falls back to the
        // author's avatar URL otherwise.
        String musicAvatarUrl = feedItem.hasMusic() ? feedItem.music.avatarUrl : authorUrl;
        oO0O0ooo_2 musicRequest = s_2.o0000(itemView.getContext()).o00oO0o(musicAvatarUrl);
        musicRequest.o00oO0o("draw_video");
        musicRequest.o0000(R.drawable.ttdp_music_avatar_default);
        int musicWidth = DisplayUtils.dp2px(13.5F);
        int musicHeight = DisplayUtils.dp2px(13.5F);
        musicRequest.o00oO0o.o0000(musicWidth, musicHeight);
        musicRequest.o00oO0o.o00o0oo = Bitmap.Config.RGB_565;
        musicRequest.ooO0O0O = true;
        musicRequest.ooO0O0O(musicLayout.getIconView(), null);

        // The like animation layout is cleared the same way as in onRecycle before its new
        // listener is set, so animations from the previous item do not carry over.
        DPLikeAnimLayout animLayout = this.likeAnimLayout;
        animLayout.clearAnimation();
        animLayout.removeAllViews();
        LikeAnimHelper animHelper = animLayout.animHelper;
        if (animHelper != null) {
            Handler handler = animHelper.handler;
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
        }
        likeAnimLayout.setListener(new LikeAnimListener(this, itemView));

        errorView.setRetryListener(new RetryListener(this, feedItem));
        playerView.setVideoListener(videoListener);
        // Play info is preferred over the video model as the player source.
        if (feedItem.playInfo != null) {
            playerView.setUrl(feedItem.playInfo);
        } else {
            playerView.setUrl(feedItem.video);
        }

        SettingsManager settings = SettingsManager.getInstance();
        // Search words are shown only when the search switch is 1 and the item has a non-empty
        // search word.
        boolean searchWordsShow = settings.config.searchSwitch == 1 && !StringUtils.isEmpty(item.searchWord);

        FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) topLeftContainer.getLayoutParams();
        // Without draw params or with a negative left margin, the left margin is 16 dp when the
        // close button is hidden and 39 dp otherwise. A non-negative value from draw params is
        // used as it is, without dp conversion.
        if (drawParams == null || drawParams.mSearchLayoutLeftMargin < 0) {
            layoutParams2.leftMargin = DisplayUtils.dp2px(
                    (drawParams != null && drawParams.mIsHideClose) ? 16.0F : 39.0F);
        } else {
            layoutParams2.leftMargin = drawParams.mSearchLayoutLeftMargin;
        }
        // The top margin is overridden only by a non-negative value from draw params; otherwise
        // the layout's current value is kept.
        if (drawParams != null && drawParams.mSearchLayoutTopMargin >= 0) {
            layoutParams2.topMargin = drawParams.mSearchLayoutTopMargin;
        }
        topLeftContainer.setLayoutParams(layoutParams2);

        // The live icon is hidden on every bind, whatever the guide condition gives.
        shouldShowGuide = settings.config.liveSwitch != 0 && pageType == 0
                && drawParams.mDrawContentType != 2;
        liveIcon.setVisibility(View.GONE);
        if (shouldShowGuide) {
            LiveEntranceManager.addListener(hotCallback);
        }

        if (searchWordsShow) {
            searchLayout.setVisibility(View.VISIBLE);
            searchWords.setText(item.searchWord);
            searchLayout.setOnClickListener(new SearchClickListener(this));
        } else {
            searchLayout.setVisibility(View.GONE);
        }

        // The interstitial sub-item's ad id is loaded with adEvent and handled by
        // InterstitialLoadCallback. The request carries the parent item, not the sub-item.
        FeedItem sub = item == null ? null : item.getInterstitialItem();
        if (sub != null && !TextUtils.isEmpty(sub.adId)) {
            if (interstitialHolder == null) {
                AdRequest request = new AdRequest();
                request.adId = sub.adId;
                request.feedItem = item;
                AdManager.getInstance().loadAd(adEvent, request,
                        new InterstitialLoadCallback(this));
            }
        }

        // The in-page ad sub-item is loaded with adEventSecond and filled in by AdLoadCallback.
        sub = item == null ? null : item.getAdItem();
        if (sub != null && !TextUtils.isEmpty(sub.adId)) {
            if (adHolder == null) {
                AdRequest request = new AdRequest();
                request.adId = sub.adId;
                request.feedItem = item;
                AdManager.getInstance().loadAd(adEventSecond, request,
                        new AdLoadCallback(this));
            }
        }
    }

    /** Destroys the loaded ad holders and drops them. */
    private void destroyAdHolders() {
        // Called from every bind and from onRecycle; because the fields are set to null, the next
        // bind's null checks always request fresh ads.
        if (interstitialHolder != null) {
            interstitialHolder.destroy();
            interstitialHolder = null;
        }
        if (adHolder != null) {
            adHolder.destroy();
            adHolder = null;
        }
    }

    /**
     * The ad view is added only when the container is empty, neither the item nor the ad's own
     * item is marked shown, the ad belongs to this group id, and the view has no parent, because
     * addView rejects a child that already has one.
     */
    public final void showAd() {
        if (adHolder != null && adContainer != null) {
            if (adContainer.getChildCount() == 0 && !item.adShown && adHolder.getFeedItem() != null
                    && adHolder.getFeedItem().groupId == item.groupId && !adHolder.getFeedItem().adShown) {
                View adView = adHolder.getAdView();
                if (adView != null && adView.getParent() == null) {
                    adContainer.removeAllViews();
                    adContainer.addView(adView);
                }
            }
        }
    }

    /**
     * Clears isPlayPending so that a late render start stops the player, sets isResumed so that
     * onResume restarts playback and onProgress keeps pausing, and pauses the player if it is
     * playing.
     */
    @Override
    public void onPause() {
        this.isPlayPending = false;
        this.isResumed = true;
        if (playerView != null && playerView.isPlaying()) {
            playerView.pause();
            playIcon.clearAnimation();
            coverView.clearAnimation();
        }
    }
}
