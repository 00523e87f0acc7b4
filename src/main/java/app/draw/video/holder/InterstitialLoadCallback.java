package app.draw.video.holder;

import app.ad.AdManager;
import app.ad.DrawAdHolder;

/** Keeps a loaded interstitial ad for the page; no ad leaves the page without one. */
public class InterstitialLoadCallback implements AdManager.LoadCallback {
    public final DrawVideoHolder owner;

    public InterstitialLoadCallback(DrawVideoHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onLoaded(DrawAdHolder holder) {
        owner.interstitialHolder = holder;
    }

    @Override
    public void onError(int code, String message) {
    }
}
