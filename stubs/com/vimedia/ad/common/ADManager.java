// Stand-in for the ad SDK's manager (com.vimedia.ad.common.ADManager), which can't be had: it loads nothing,
// so no position is ever ready and no ready ad is handed out.
package com.vimedia.ad.common;

import com.adsdk.core.ad.AdError;

public class ADManager {
    /** Told of each ad item's life: opened, status changes, show results and closes. */
    public interface o0000 {
        void o0000(ADParam param);
        void o00oO0o(ADParam param, int status);
        void ooO0O0O(ADParam param, ADDefine.ADResult result, AdError error);
        void o0Oo0(ADParam param);
    }

    private static final ADManager INSTANCE = new ADManager();

    public static ADManager getInstance() { return INSTANCE; }

    public boolean isADReady(String positionName) { return false; }

    public ADParam getReadyParam(String positionName) { return null; }

    /** Starts a load; the stand-in knows no position, so it answers -1 ("no this position"). */
    public int loadAD(String positionName) { return -1; }

    public int loadAD(String positionName, int weight, int priority) { return -1; }
}
