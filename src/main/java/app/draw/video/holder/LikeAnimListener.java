package app.draw.video.holder;

import android.view.View;

import com.bytedance.sdk.dp.core.view.like.DPLikeAnimLayout;

/** The like animation layer's listener, bound to the page and its view. */
public class LikeAnimListener implements DPLikeAnimLayout.o0000 {
    public final DrawVideoHolder owner;
    public final View itemView;

    public LikeAnimListener(DrawVideoHolder owner, View itemView) {
        this.owner = owner;
        this.itemView = itemView;
    }
}
