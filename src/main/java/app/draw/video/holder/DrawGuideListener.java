/*
 * Stores the draw page callback handed in at construction in a final field, for a guide-view
 * listener.
 */
package app.draw.video.holder;

import com.bytedance.sdk.dp.core.view.DPDrawGuideView;

public class DrawGuideListener implements DPDrawGuideView.o0000 {

    public final DrawPageCallback pageCallback;

    public DrawGuideListener(DrawPageCallback callback) {
        pageCallback = callback;
    }
}
