// Stand-in for the draw-video content SDK's page settings: the fields that the draw pages read.
package com.bytedance.sdk.dp;

public class DPWidgetDrawParams {
    public String mAdCodeId;
    public String mNativeAdCodeId;
    public String mScene;
    public boolean mIsShowGuide = true;
    public boolean mIsHideClose;
    public IDPDrawListener mListener;
    public float mReportTopPadding = 64.0F;
    public int mProgressBarStyle;
    public int mBottomOffset;
    public int mSearchLayoutLeftMargin = -1;
    public int mSearchLayoutTopMargin = -1;
    public int mDrawContentType;
}
