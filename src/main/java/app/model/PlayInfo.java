package app.model;

/** A feed item's play address and poster. */
public class PlayInfo {
    public String url;
    public String posterUrl;
}
