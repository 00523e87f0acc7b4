// Stand-in for the ad SDK's show listener (com.adsdk.core.ad.listener.AdListener), which can't be had: told
// when an ad shows, is clicked, closes, rewards or fails to show.
package com.adsdk.core.ad.listener;

import com.adsdk.core.ad.AdError;
import com.vimedia.ad.common.ADParam;

public interface AdListener {
    void onAdShow(ADParam param);
    void onAdClick(ADParam param);
    void onAdClose(ADParam param);
    void onAdReward(ADParam param);
    void onAdShowFailed(ADParam param, AdError error);
}
