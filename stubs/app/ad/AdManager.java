// Stand-in for the draw-video content SDK's ad loader: it loads nothing and reports that no ad came.
package app.ad;

import app.draw.video.core.feed.ad.AnimationEvent;

public class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void loadAd(AnimationEvent slot, AdRequest request, LoadCallback callback) {
        callback.onError(-1, "no ad");
    }

    public interface LoadCallback {
        void onLoaded(DrawAdHolder holder);

        void onError(int code, String message);
    }
}
