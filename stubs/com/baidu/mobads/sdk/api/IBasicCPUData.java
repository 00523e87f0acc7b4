// Stand-in for the Baidu content (CPU) ad SDK's content item; the stand-in manager never hands one out.
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.List;

public interface IBasicCPUData {
    String getTitle();

    String getDesc();

    String getAuthor();

    String getUpdateTime();

    String getContentClickUrl();

    boolean isNeedDownloadApp();

    String getBaiduLogoUrl();

    String getBrandName();

    String getHotId();

    String getHotWord();

    String getImage();

    double getScore();

    String getType();

    String getThumbUrl();

    List<String> getImageUrls();

    List<String> getSmallImageUrls();

    void handleClick(View view);

    void onImpression(View view);

    void registerViewForInteraction(View anchor, List<View> views, List<View> overlays, CpuNativeStatusCB callback);

    interface CpuNativeStatusCB {
        void onAdDownloadWindowShow();

        void onAdStatusChanged(String appStatus, int progress);

        void onPrivacyClick();

        void onPermissionShow();

        void onPermissionClose();

        void onNotifyPerformance(String options);

        void onPrivacyLpClose();
    }
}
