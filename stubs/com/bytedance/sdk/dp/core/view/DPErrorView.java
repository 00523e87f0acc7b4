// Stand-in for the draw-video content SDK's error view: shows or hides itself; a click retries.
package com.bytedance.sdk.dp.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class DPErrorView extends FrameLayout {
    public DPErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void show(boolean show) {
        setVisibility(show ? VISIBLE : GONE);
    }

    public void setRetryListener(OnClickListener listener) {
        setOnClickListener(listener);
    }
}
