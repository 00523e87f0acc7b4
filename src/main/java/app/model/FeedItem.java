/*
 * A plain data holder for one feed entry: code reads and writes its public fields directly, and
 * its few methods derive the entry's kind from the ad and live flags. An entry with neither flag
 * counts as a video, and also as a card. getContentType names the kind as "ad", "live" or "video".
 * The duration is read through the nested video model.
 */
package app.model;

import java.util.List;

import app.draw.video.core.feed.model.ItemUpdate;

/** One item of the draw-video feed (a video, an ad or a live entry) with what its page shows and reports. */
public class FeedItem {
    public boolean ad;
    public boolean live;
    public boolean external;
    public boolean isStartItem;
    public boolean isStick;
    public boolean isLiked;
    public boolean adShown;
    public boolean hasExtraLog;
    public long groupId;
    public long itemId;
    public int groupSource;
    public int likeCount;
    public int commentCount;
    public int shareCount;
    public int imprCount;
    public String categoryServer;
    public String category;
    public String title;
    public String extra;
    public String shareUrl;
    public String commentUrl;
    public String coverUrl;
    public String searchWord;
    public String adId;
    public String extraLogKey;
    public String extraLogValue;
    public ItemUpdate itemUpdate;
    public AuthorInfo author;
    public AuthorInfo music;
    public RingtoneInfo ringtone;
    public VideoModel video;
    public PlayInfo playInfo;
    public List<CoverImage> coverList;
    public FeedItem interstitialItem;
    public FeedItem adItem;

    public boolean isAd() {
        return ad;
    }

    public boolean isLive() {
        return live;
    }

    public boolean isVideo() {
        return !ad && !live;
    }

    public boolean isCard() {
        return isVideo();
    }

    public String getContentType() {
        // The ad flag is tested first, so an entry with both ad and live set reports "ad".
        return ad ? "ad" : live ? "live" : "video";
    }

    public boolean hasMusic() {
        return music != null;
    }

    /** The video's length in seconds. */
    public int getVideoDuration() {
        // With no video model attached this returns 0, so callers cannot tell an absent video from
        // a zero-length one.
        return video == null ? 0 : video.duration;
    }

    public FeedItem getInterstitialItem() {
        return interstitialItem;
    }

    public FeedItem getAdItem() {
        return adItem;
    }
}
