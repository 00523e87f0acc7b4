/*
 * Routes like-button events to the owning DrawVideoHolder: both callbacks first call toggleLike,
 * then call notifyLikeClick with true for a like and false for an unlike.
 */
package app.draw.video.holder;

import com.bytedance.sdk.dp.core.view.like.DPLikeButton;

import app.draw.video.core.view.like.listener.LikeCallback;

public class LikeButtonListener implements LikeCallback {

    public final DrawVideoHolder owner;

    public LikeButtonListener(DrawVideoHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onUnlike(DPLikeButton likeButton) {
        DrawVideoHolder.toggleLike(owner);
        DrawVideoHolder.notifyLikeClick(owner, false);
    }

    @Override
    public void onLike(DPLikeButton likeButton) {
        DrawVideoHolder.toggleLike(owner);
        DrawVideoHolder.notifyLikeClick(owner, true);
    }
}
