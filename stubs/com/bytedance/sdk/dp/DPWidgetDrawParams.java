// Stand-in for the draw-video content SDK's page settings: the fields that the draw pages read.
package com.bytedance.sdk.dp;

public class DPWidgetDrawParams {
    public String mAdCodeId;
    public String mNativeAdCodeId;
    public String mScene;
    public boolean mIsShowGuide = true;
    public IDPDrawListener mListener;
}
