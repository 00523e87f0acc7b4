package app.model;

/** A ringtone item's title and page. */
public class RingtoneInfo {
    public String title;
    public String url;
}
