package app.draw.video.core.feed.model;

/** A newer state of a feed item, matched by its key. */
public class ItemUpdate {
    public String key;
}
