/*
 * Turns a menu action string into work on the draw feed page, reached through the shared page
 * callback's fragment. Each action reads the fragment's pager adapter and view pager to find the
 * item in question. Reporting opens a report screen and passes its arguments through static
 * fields. Privacy settings first records the current policy on the fragment. Copying a link puts
 * the item's share URL on the clipboard. Disliking removes the item from the page; for card items
 * it also logs an event, drops the item from the cached feed and sends a signed request to the
 * server.
 */
package app.draw.video.holder;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.bytedance.sdk.dp.DPToastType;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.act.DPReportActivity;
import com.bytedance.sdk.dp.core.privacy.DPPrivacySettingActivity;
import com.bytedance.sdk.dp.core.view.c_2;
import com.bytedance.sdk.dp.proguard.ar.a_2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.common.util.text.SpanUtils;
import app.sdk.content.core.base.account.AccountManager;
import app.sdk.content.core.base.account.PartnerConfig;
import app.net.TabConfigStrategy;
import app.sdk.content.core.base.callback.ResponseCallback;
import app.report.ReportEvent;
import app.model.FeedItem;
import app.sdk.content.core.base.request.RequestBuilder;
import app.sdk.content.core.base.response.ResultModel;
import app.settings.SettingsManager;
import app.sdk.content.core.base.task.RequestTask;
import app.sdk.content.core.base.thread.MainThreadExecutor;
import app.draw.video.core.feed.util.AppEnvironment;
import app.report.util.ClipboardUtils;
import app.sdk.content.core.base.util.SecurityUtils;
import app.draw.video.core.feed.util.ToastUtils;

public class MenuActionHandler implements a_2.o00oO0o {

    /**
     * Every action dereferences this callback's fragment, so both must be set before any action
     * arrives.
     */
    public final DrawPageCallback pageCallback;

    public MenuActionHandler(DrawPageCallback callback) {
        pageCallback = callback;
    }

    @Override
    public void a(String action) {
        switch (action) {
            case "report": {
                DrawFeedFragment fragment = pageCallback.fragment;
                DPWidgetDrawParams drawParams = fragment.drawParams;
                // The position sent to the report screen is the page the view pager currently
                // shows.
                int currentItem = fragment.viewPager.getCurrentItem();
                DrawFeedFragment fragment1 = pageCallback.fragment;
                String category = fragment1.category;
                // The item stays null when there is no adapter or when the entry at hotSoonPos is
                // not a FeedItem, and the report screen then receives null.
                FeedItem item = null;
                c_2 pagerAdapter = fragment1.pagerAdapter;
                if (pagerAdapter != null) {
                    Object data = pagerAdapter.oOooOooo(fragment1.hotSoonPos);
                    if (data instanceof FeedItem) {
                        item = (FeedItem) fragment1.pagerAdapter.oOooOooo(fragment1.hotSoonPos);
                    }
                }
                // The listener wraps this handler and is handed to the report screen together with
                // the other arguments.
                MenuReportListener listener = new MenuReportListener(this);
                Intent intent = new Intent(AppEnvironment.appContext, DPReportActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                AppEnvironment.appContext.startActivity(intent);
                // The report screen reads its arguments from these static fields once it is created
                DPReportActivity.ooO00oO = drawParams;
                DPReportActivity.oO00ooOO = currentItem;
                DPReportActivity.oO0o0O = category;
                DPReportActivity.ooooooOo = item;
                DPReportActivity.ooO0O00O = listener;
                break;
            }
            case "privacy_setting": {
                DrawFeedFragment fragment = pageCallback.fragment;
                // Records on the fragment the privacy policy value that is current at the moment
                // the privacy screen opens.
                fragment.privacyPolicySnapshot = SettingsManager.getInstance().config.privacyPolicy;
                DPPrivacySettingActivity.ooOoo0oO();
                break;
            }
            case "copy_link": {
                try {
                    DrawFeedFragment fragment = pageCallback.fragment;
                    c_2 pagerAdapter = fragment.pagerAdapter;
                    int currentItem = fragment.viewPager.getCurrentItem();
                    // Only a FeedItem carries a share URL; any other entry copies nothing and
                    // shows no toast.
                    Object data = pagerAdapter.oOooOooo(currentItem);
                    if (data instanceof FeedItem) {
                        String shareUrl = ((FeedItem) data).shareUrl;
                        // A null or empty share URL ends the method early, so no success toast
                        // appears.
                        if (TextUtils.isEmpty(shareUrl)) return;
                        ClipboardUtils.copyText(AppEnvironment.appContext, shareUrl);
                        Context context = AppEnvironment.appContext;
                        String successMsg = context.getResources().getString(R.string.ttdp_str_copy_success);
                        ToastUtils.show(pageCallback.fragment.getHostContext(), successMsg, DPToastType.NONE);
                    }
                } catch (Throwable e) {
                    // Copy failures are ignored
                }
                break;
            }
            case "dislike": {
                // When offline, a tip toast is shown but the method carries on and still applies
                // the dislike below.
                if (!AppEnvironment.isNetworkAvailable(AppEnvironment.appContext)) {
                    // The fragment's host context can be null, in which case the application
                    // context is used for the toast.
                    Context hostContext = pageCallback.fragment.getHostContext() == null ? AppEnvironment.appContext : pageCallback.fragment.getHostContext();
                    String failMsg = AppEnvironment.appContext.getString(R.string.ttdp_report_no_network_tip);
                    ToastUtils.show(hostContext, failMsg, DPToastType.NONE);
                }
                DrawFeedFragment fragment = pageCallback.fragment;
                // The disliked entry is the page the view pager currently shows.
                Object data = fragment.pagerAdapter.oOooOooo(fragment.viewPager.getCurrentItem());
                if (data instanceof FeedItem) {
                    FeedItem feedItem = (FeedItem) data;
                    // Ads are only removed from the page; no toast, event, cache change or server
                    // call follows for them.
                    if (feedItem.isAd()) {
                        DrawFeedFragment.handleItemDislike(pageCallback.fragment);
                        break;
                    }
                    if (feedItem.isCard()) {
                        DrawFeedFragment.handleItemDislike(pageCallback.fragment);
                        String successMsg = AppEnvironment.appContext.getString(R.string.ttdp_dislike_video);
                        ToastUtils.show(pageCallback.fragment.getHostContext() == null ? AppEnvironment.appContext : pageCallback.fragment.getHostContext(), successMsg, DPToastType.NONE);
                        DrawFeedFragment fragment1 = pageCallback.fragment;
                        ReportParams params = fragment1.reportParams;
                        int screenType = fragment1.screenType;
                        int channelType = fragment1.screenSource;
                        // Category name and list entrance come from the fragment's screen type and
                        // screen source; the entry point also depends on the item itself.
                        String categoryName = ClipboardUtils.getCategoryName(screenType, channelType);
                        String enterFrom = ClipboardUtils.getEnterFrom(feedItem, screenType, channelType);
                        String listEntrance = ClipboardUtils.getListEntrance(screenType, channelType);
                        String tag = params.scene;
                        String subId = params.source;
                        Map<String, Object> commonParams = params.commonParams;
                        // The event carries the fragment's scene, source and common parameters,
                        // followed by the item's identifiers and the screen-derived fields.
                        ReportEvent event = new ReportEvent(tag, "rt_dislike", subId, commonParams);
                        event.putString("category_server", feedItem.categoryServer);
                        event.putLong("group_id", feedItem.groupId);
                        event.putLong("item_id", feedItem.itemId);
                        event.putInt("group_source", feedItem.groupSource);
                        event.putString("category_name", categoryName);
                        event.putString("position", "detail");
                        event.putString("enter_from", enterFrom);
                        event.putString("list_entrance", listEntrance);
                        event.putString("scene_type", ClipboardUtils.getSceneType(screenType));
                        event.putString("component_type", ClipboardUtils.getComponentType(screenType));
                        event.send();

                        // Drop the disliked item from the cached feed and notify when it was found
                        if (pageCallback.fragment.removeFromFeed) {
                            // Matching is by group id, and only the first cached item with that id
                            // is removed.
                            AdConfigProvider provider = AdConfigProvider.getInstance();
                            List<FeedItem> feedItems = provider.feedItems;
                            boolean removed = false;
                            if (feedItems != null && !feedItems.isEmpty()) {
                                int index = 0;
                                for (FeedItem cached : provider.feedItems) {
                                    if (cached != null && cached.groupId == feedItem.groupId) {
                                        // Removing by the counted index and breaking at once keeps
                                        // the for-each loop from stepping over a list it has just
                                        // changed.
                                        provider.feedItems.remove(index);
                                        removed = true;
                                        break;
                                    }
                                    index++;
                                }
                            }
                            if (removed) {
                                // The removal notice is posted to the main-thread executor rather
                                // than run inline.
                                MainThreadExecutor.getInstance().execute(new FeedItemRemovedTask(provider, feedItem));
                            }
                        }

                        String category = pageCallback.fragment.category;
                        long groupId = feedItem.groupId;
                        long itemId = feedItem.itemId;
                        // Both outcomes are ignored, so a failed server call leaves the local
                        // removal in place.
                        ResponseCallback<ResultModel> callback = new ResponseCallback<ResultModel>() {
                            @Override
                            public void onSuccess(ResultModel result) {
                            }

                            @Override
                            public void onError(int errorCode, String errorMsg, ResultModel result) {
                            }
                        };

                        // Send the signed dislike action to the server
                        RequestBuilder request = new RequestBuilder();
                        request.url = SpanUtils.appendUrl(new StringBuilder(), "/user/action/log/sdk/v1/");
                        // The request declares a JSON body.
                        request.addHeader("Content-Type", "application/json");
                        request.addHeader("Salt", SecurityUtils.generateSalt());
                        // A fresh nonce and the timestamp are combined with the partner secret key
                        // to build the signature, and the same nonce and timestamp are also placed
                        // in the params beside it.
                        String nonce = SecurityUtils.generateNonce();
                        String timestamp = SpanUtils.formatTimestamp(TabConfigStrategy.timeUnit, 1000L);
                        HashMap map = SpanUtils.mapOf("signature", SecurityUtils.sign(nonce, PartnerConfig.secretKey, timestamp), "timestamp", timestamp);
                        map.put("nonce", nonce);
                        map.put("partner", PartnerConfig.partnerId);
                        map.put("access_token", AccountManager.getInstance().getAccessToken());
                        map.put("sdk_version", "2.9.1.8");
                        map.put("action", "dislike");
                        map.put("category", category);
                        // The type is always sent as the fixed string "1".
                        map.put("type", "1");
                        // The group id goes under id and the item id under item_id, both as
                        // decimal strings.
                        map.put("id", String.valueOf(groupId));
                        map.put("item_id", String.valueOf(itemId));
                        request.params = map;
                        // The request is queued with a task that wraps the callback above.
                        request.enqueue(new RequestTask<ResultModel>(callback));
                    }
                    // A FeedItem that is neither an ad nor a card reaches this break with no
                    // further action.
                    break;
                } else {
                    // Among entries that are not FeedItems, card and banner items are only removed
                    // from the page; anything else is left alone.
                    if (data instanceof CardItem) {
                        DrawFeedFragment.handleItemDislike(pageCallback.fragment);
                        break;
                    }
                    if (data instanceof BannerItem) {
                        DrawFeedFragment.handleItemDislike(pageCallback.fragment);
                        break;
                    }
                }
                break;
            }
            default:
                break;
        }
    }

}
