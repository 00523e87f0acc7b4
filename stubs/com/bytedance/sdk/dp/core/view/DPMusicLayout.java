// Stand-in for the draw-video content SDK's music disc: a plain layout holding its icon.
package com.bytedance.sdk.dp.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class DPMusicLayout extends FrameLayout {
    private final ImageView iconView;

    public DPMusicLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        iconView = new ImageView(context);
        addView(iconView);
    }

    public ImageView getIconView() {
        return iconView;
    }

    public void startAnim() {
        iconView.animate().rotationBy(360.0F).setDuration(4000L).start();
    }

    public void stopAnim() {
        iconView.animate().cancel();
    }
}
