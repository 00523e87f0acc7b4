package app.model;

/** A feed item's author (or its music's): name, page and avatar. */
public class AuthorInfo {
    public String name;
    public String pageUrl;
    public String avatarUrl;
}
