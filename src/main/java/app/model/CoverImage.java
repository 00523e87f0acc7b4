package app.model;

/** One cover image of a feed item. */
public class CoverImage {
    public String url;
}
