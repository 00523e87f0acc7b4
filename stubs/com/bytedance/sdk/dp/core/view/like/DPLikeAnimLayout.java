// Stand-in for the draw-video content SDK's like animation layer: a plain layout.
package com.bytedance.sdk.dp.core.view.like;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.common.widget.like.LikeAnimHelper;

public class DPLikeAnimLayout extends FrameLayout {
    public LikeAnimHelper animHelper;
    public boolean canShowLikeAnim;
    public o0000 listener;

    public DPLikeAnimLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCanShowLikeAnim(boolean canShow) {
        canShowLikeAnim = canShow;
    }

    public void setListener(o0000 listener) {
        this.listener = listener;
    }

    /** The animation layer's listener. */
    public interface o0000 {
    }
}
