// Stand-in for the ByteDance content SDK's set-up: only the init callback that the app hands it; no SDK starts here.
package com.bytedance.sdk.dp;

public class DPSdkConfig {
    public interface InitListener {
        void onInitComplete(boolean success);
    }
}
