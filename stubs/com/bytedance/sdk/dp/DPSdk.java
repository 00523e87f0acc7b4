// Stand-in for the ByteDance content SDK's entry point (news tabs): it never starts, so its init reports failure.
package com.bytedance.sdk.dp;

import android.content.Context;

public final class DPSdk {
    private DPSdk() {
    }

    /** Reports at once that the SDK didn't start (no SDK here). */
    public static void init(Context context, String config, DPSdkConfig.InitListener listener) {
        if (listener != null) {
            listener.onInitComplete(false);
        }
    }

    public static IDPWidgetFactory factory() {
        return new IDPWidgetFactory();
    }
}
