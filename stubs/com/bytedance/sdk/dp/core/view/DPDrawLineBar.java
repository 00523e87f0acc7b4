// Stand-in for the draw-video content SDK's loading bar: a plain view holding its animators.
package com.bytedance.sdk.dp.core.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class DPDrawLineBar extends FrameLayout {
    public ValueAnimator scaleAnimator;
    public ObjectAnimator showAnimator;
    public ObjectAnimator hideAnimator;
    public final View barView;
    public final ValueAnimator.AnimatorUpdateListener updateListener = animation -> { };

    public DPDrawLineBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        barView = new View(context);
        addView(barView);
    }

    public void hide() {
        if (scaleAnimator != null) {
            scaleAnimator.cancel();
        }
        setVisibility(GONE);
    }

    public void prepareShow() {
        barView.setAlpha(0.0F);
    }
}
