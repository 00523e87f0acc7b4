package app.draw.video.holder;

import java.util.Map;

/** The comment panel's extra settings. */
public class CommentConfig {
    public Map<String, Object> extraMap;
}
