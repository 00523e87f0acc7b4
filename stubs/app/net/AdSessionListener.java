// Stand-in for the draw-video content SDK's video server: it names no server address and refreshes no video.
package app.net;

import app.draw.video.holder.VideoRefreshCallback;
import app.model.VideoModel;

public class AdSessionListener {
    private static final AdSessionListener INSTANCE = new AdSessionListener();

    public static AdSessionListener getInstance() {
        return INSTANCE;
    }

    public static String buildCommentUrl(String category, long groupId) {
        return null;
    }

    public void refreshVideo(String sourceTag, VideoModel video, VideoRefreshCallback callback) {
        callback.onFailed(-1, "no server");
    }
}
