// Stand-in for the draw-video content SDK's ad list loader: it loads nothing and reports that no ad came.
package app.draw.video.core.feed.ad;

import java.util.List;

public class ListDataLoader {
    private static final ListDataLoader INSTANCE = new ListDataLoader();

    public static ListDataLoader getInstance() {
        return INSTANCE;
    }

    public void load(String adCodeId, LoadCallback callback) {
        callback.onLoadFailed(-1, "no ad");
    }

    public interface LoadCallback {
        void onDataLoaded(List<AdItem> data);

        void onLoadFailed(int errorCode, String message);
    }
}
