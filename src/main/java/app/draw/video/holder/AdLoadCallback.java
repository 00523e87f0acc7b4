package app.draw.video.holder;

import app.ad.AdManager;
import app.ad.DrawAdHolder;

/** Keeps a loaded ad for the page and shows it; no ad leaves the page without one. */
public class AdLoadCallback implements AdManager.LoadCallback {
    public final DrawVideoHolder owner;

    public AdLoadCallback(DrawVideoHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onLoaded(DrawAdHolder holder) {
        owner.adHolder = holder;
        owner.showAd();
    }

    @Override
    public void onError(int code, String message) {
    }
}
