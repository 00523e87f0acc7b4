package app.like;

import app.utils.LikeManager;

/** Whether an item was liked on this device. */
public class LikeCache {
    public static boolean isLiked(long groupId) {
        return LikeManager.getInstance().likedIds.contains(groupId);
    }
}
