/*
 * Passes the first loaded ad to a NativeAdHolder and binds it at the position captured when this
 * callback was created.
 */
package app.draw.video.holder;

import java.util.List;

import app.draw.video.core.feed.ad.AdItem;
import app.draw.video.core.feed.ad.ListDataLoader;

public class ListLoadCallback implements ListDataLoader.LoadCallback {
    public final NativeAdHolder owner;
    public final int position;

    public ListLoadCallback(NativeAdHolder owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onDataLoaded(List<AdItem> data) {
        // A destroyed holder ignores results, and an empty list leaves the current adItem as it
        // was.
        if (owner.isDestroyed) {
            return;
        }
        if (!data.isEmpty()) {
            owner.adItem = data.get(0);
            owner.bindAd(position);
        }
    }

    @Override
    public void onLoadFailed(int errorCode, String message) {
        // ignored
    }
}
