package app.draw.video.holder;

import java.util.Map;

import app.ad.DrawAdHolder;

/** Marks the page's item once its interstitial ad shows, so it shows once. */
public class InterstitialListener implements DrawAdHolder.InteractionListener {
    public final DrawVideoHolder owner;
    public final Map<String, Object> extra;

    public InterstitialListener(DrawVideoHolder owner, Map<String, Object> extra) {
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public void onAdShow() {
        if (owner.item != null) {
            owner.item.adShown = true;
        }
    }
}
