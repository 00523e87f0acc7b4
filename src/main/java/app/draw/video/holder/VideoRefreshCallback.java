package app.draw.video.holder;

import app.model.VideoModel;

/** After a failed play: a refreshed video plays; a failed refresh shows the error view and ends the play. */
public class VideoRefreshCallback {
    public final DrawVideoHolder owner;

    public VideoRefreshCallback(DrawVideoHolder owner) {
        this.owner = owner;
    }

    public void onSuccess(VideoModel video) {
        owner.item.video = video;
        owner.playerView.setUrl(video);
        owner.showDetailBar();
    }

    public void onFailed(int code, String message) {
        owner.errorView.show(true);
        owner.reportVideoOver();
    }
}
