// Stand-in for the ad SDK's ad item (com.vimedia.ad.common.ADParam), which can't be had: holds what the app
// reads of a loaded ad and its status flags. The stand-in SDK loads nothing, so none is ever handed out.
package com.vimedia.ad.common;

import java.util.HashMap;

public class ADParam {
    public static final int ADItemStaus_Loading = 1;
    public static final int ADItemStaus_LoadFail = 2;
    public static final int ADItemStaus_LoadSuccess = 3;
    public static final int ADItemStaus_LoadUnknow = 4;
    public static final int ADItemStaus_Opening = 5;
    public static final int ADItemStaus_Opened = 6;
    public static final int ADItemStaus_Closing = 7;
    public static final int ADItemStaus_Closed = 8;

    private String positionName = "";
    private String type = "";
    private String strategyName = "";
    private String platformName = "";
    private int id;
    private int ecpm;
    private int status;
    private int lockStatus;
    private boolean discarded;
    private com.adsdk.core.ad.AdError loadError;
    private final HashMap<String, String> extraMap = new HashMap<>();
    private final HashMap<String, Object> params = new HashMap<>();

    public String getPositionName() { return positionName; }
    public void setPositionName(String positionName) { this.positionName = positionName; }
    public String getType() { return type; }
    public String getStrategyName() { return strategyName; }
    public String getPlatformName() { return platformName; }
    public int getId() { return id; }
    public int getEcpm() { return ecpm; }
    public int getStatus() { return status; }
    public int getLockStatus() { return lockStatus; }
    public void setLockStatus(int lockStatus) { this.lockStatus = lockStatus; }
    public boolean isDiscarded() { return discarded; }
    public com.adsdk.core.ad.AdError getLoadError() { return loadError; }
    public HashMap<String, String> getExtraMap() { return extraMap; }
    public HashMap<String, Object> getParams() { return params; }
    public void setExtraInfo(String key, String value) { extraMap.put(key, value); }
    public void setStatusLoadSuccess() { status = ADItemStaus_LoadSuccess; }
    public void setStatusOpened() { status = ADItemStaus_Opened; }
    public void setStatusClosed() { status = ADItemStaus_Closed; discarded = true; }
    public void onSelfShow() { status = ADItemStaus_Opening; }
    public void onADShow() { status = ADItemStaus_Opened; }
}
