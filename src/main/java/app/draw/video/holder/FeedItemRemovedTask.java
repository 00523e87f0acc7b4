package app.draw.video.holder;

import app.model.FeedItem;

/** Records on the main thread an item removed from the cached feed. */
public class FeedItemRemovedTask implements Runnable {
    public final AdConfigProvider provider;
    public final FeedItem item;

    public FeedItemRemovedTask(AdConfigProvider provider, FeedItem item) {
        this.provider = provider;
        this.item = item;
    }

    @Override
    public void run() {
        provider.removedItems.add(item);
    }
}
