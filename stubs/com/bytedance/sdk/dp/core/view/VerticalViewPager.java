// Stand-in for the draw-video content SDK's vertical pager: keeps its adapter and the current page.
package com.bytedance.sdk.dp.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class VerticalViewPager extends FrameLayout {
    private c_2 adapter;
    private int currentItem;

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public c_2 getAdapter() {
        return adapter;
    }

    public void setAdapter(c_2 adapter) {
        this.adapter = adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Moves to a page. */
    public void ooO00oO(int item, boolean smoothScroll) {
        currentItem = item;
    }
}
