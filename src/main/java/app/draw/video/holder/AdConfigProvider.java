package app.draw.video.holder;

import java.util.ArrayList;
import java.util.List;

import app.model.FeedItem;

/** The cached draw feed, shared by the draw pages. */
public class AdConfigProvider {
    private static final AdConfigProvider INSTANCE = new AdConfigProvider();
    public final List<FeedItem> feedItems = new ArrayList<>();
    public final List<FeedItem> removedItems = new ArrayList<>();

    public static AdConfigProvider getInstance() {
        return INSTANCE;
    }
}
