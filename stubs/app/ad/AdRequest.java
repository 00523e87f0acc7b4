// Stand-in for the draw-video content SDK's ad request.
package app.ad;

import app.model.FeedItem;

public class AdRequest {
    public String adId;
    public FeedItem feedItem;
}
