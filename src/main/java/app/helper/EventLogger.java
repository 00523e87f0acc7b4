/*
 * Puts video details of a feed item into event maps and logs such maps at debug level.
 */
package app.helper;

import java.util.Map;

import app.model.FeedItem;
import app.utils.LogUtil;

/** Helpers of the draw pages' event maps and logs. */
public class EventLogger {
    public static void logMap(Map<String, Object> map, StringBuilder builder, String tag, Throwable error) {
        LogUtil.d(tag, builder.append(map).toString(), error);
    }

    public static void putVideoDuration(FeedItem item, Map<String, Object> map, String key) {
        map.put(key, item.getVideoDuration());
    }

    public static void putVideoSize(FeedItem item, Map<String, Object> map, String key) {
        // A missing video counts as size 0L, so the key is present either way.
        map.put(key, item.video == null ? 0L : item.video.size);
    }

    /**
     * For example, "id_" and 42 give "id_42".
     */
    public static String concat(String prefix, long id) {
        return prefix + id;
    }
}
