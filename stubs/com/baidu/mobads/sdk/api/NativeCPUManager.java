// Stand-in for the Baidu content (CPU) ad SDK's loader: it loads nothing and reports that no content came.
package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.HashMap;
import java.util.List;

public class NativeCPUManager {
    private final CPUAdListener listener;
    private CPUAdRequest request;
    private int timeoutMillis;

    public NativeCPUManager(Context context, String appId, CPUAdListener listener) {
        this.listener = listener;
    }

    public void setRequestParameter(CPUAdRequest request) {
        this.request = request;
    }

    public void setRequestTimeoutMillis(int timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    /**
     * The Baidu SDK fetches content for this page and channel; here every argument is ignored and
     * the error comes at once.
     */
    public void loadAd(int pageIndex, int channelId, boolean isShowAd) {
        listener.onAdError("no content", 1);
    }

    public interface CPUAdListener {
        void onAdLoaded(List<IBasicCPUData> ads);

        void onAdError(String message, int code);

        void onLpCustomEventCallBack(HashMap<String, Object> map);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onExitLp();

        void onDisLikeAdClick(int index, String reason);
    }
}
