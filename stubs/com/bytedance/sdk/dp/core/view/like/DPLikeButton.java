// Stand-in for the draw-video content SDK's like button: a click flips the like state and tells the listener.
package com.bytedance.sdk.dp.core.view.like;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import app.draw.video.core.view.like.listener.LikeCallback;

public class DPLikeButton extends ImageView {
    public boolean liked;
    private LikeCallback listener;

    public DPLikeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            setLiked(!liked);
            if (listener != null) {
                if (liked) {
                    listener.onLike(this);
                } else {
                    listener.onUnlike(this);
                }
            }
        });
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
        setSelected(liked);
    }

    public void setOnLikeListener(LikeCallback listener) {
        this.listener = listener;
    }

    public void reset() {
        clearAnimation();
    }
}
