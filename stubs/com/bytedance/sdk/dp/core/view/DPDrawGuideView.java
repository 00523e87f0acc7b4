// Stand-in for the draw-video content SDK's swipe guide: a plain view added to the given parent.
package com.bytedance.sdk.dp.core.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class DPDrawGuideView extends View {
    public o0000 listener;

    public DPDrawGuideView(Context context) {
        super(context);
    }

    public void setListener(o0000 listener) {
        this.listener = listener;
    }

    /** Shows the guide in the parent. */
    public void o0000(boolean show, ViewGroup parent) {
        if (show && parent != null && getParent() == null) {
            parent.addView(this);
        }
    }

    /** The guide's listener. */
    public interface o0000 {
    }
}
