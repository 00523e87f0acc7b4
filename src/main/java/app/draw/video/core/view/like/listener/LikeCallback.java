/*
 * Callbacks a like button fires when it is liked or unliked.
 */
package app.draw.video.core.view.like.listener;

import com.bytedance.sdk.dp.core.view.like.DPLikeButton;

public interface LikeCallback {
    void onLike(DPLikeButton likeButton);

    void onUnlike(DPLikeButton likeButton);
}
