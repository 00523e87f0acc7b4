package app.utils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** The items liked on this device, and the like requests already sent (key: "" or "un" and the id). */
public class LikeManager {
    private static final LikeManager INSTANCE = new LikeManager();
    public final Set<Long> likedIds = new CopyOnWriteArraySet<>();
    public final Map<String, Boolean> requestedMap = new HashMap<>();

    public static LikeManager getInstance() {
        return INSTANCE;
    }

    public void like(long groupId) {
        likedIds.add(groupId);
    }

    public void unlike(long groupId) {
        likedIds.remove(groupId);
    }
}
