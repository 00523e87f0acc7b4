// Stand-in for the draw-video content SDK's share/more menu dialog: a plain dialog that keeps its flags and
// hands a chosen action to its listener.
package com.bytedance.sdk.dp.proguard.ar;

import android.app.Dialog;
import android.content.Context;

public class a_2 extends Dialog {
    public o00oO0o ooO00oO;
    public boolean showPrivacy;
    public boolean showItemActions;

    public a_2(Context context) {
        super(context);
    }

    /** Whether the privacy entry shows. */
    public void o00oO0o(boolean show) {
        showPrivacy = show;
    }

    /** Whether the item's actions (report, copy link, dislike) show. */
    public void o0000(boolean show) {
        showItemActions = show;
    }

    /** The menu's listener: gets the chosen action's name. */
    public interface o00oO0o {
        void a(String action);
    }
}
