// Stand-in for the ad SDK's native ad data (com.vimedia.ad.nat.NativeData), which can't be had: the title
// (o0Oo0), description (o00oO0o), button text (o0000), images, icon, logo, render type and the SDK's own media
// view (ooO0O0O); o000Oo00 registers the clickable views. The stand-in SDK hands none out.
package com.vimedia.ad.nat;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import java.util.List;

public class NativeData {
    public List<String> mImageList;
    public String mIconUrl;
    public Bitmap mLogoBitmap;
    public String renderType;
    private String title;
    private String desc;
    private String buttonText;
    private View mediaView;

    public String o0Oo0() { return title; }
    public String o00oO0o() { return desc; }
    public String o0000() { return buttonText; }
    public View ooO0O0O() { return mediaView; }

    public void o000Oo00(ViewGroup container, List<View> clickViews, ViewGroup.LayoutParams params) {
    }
}
