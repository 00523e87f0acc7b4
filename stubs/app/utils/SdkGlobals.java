// Stand-in for the draw-video content SDK's global reward-timer listeners: a host sets them; none is set here.
package app.utils;

import com.bytedance.sdk.dp.IDPLuckListener;

public class SdkGlobals {
    public static IDPLuckListener luckListener;
    public static IDPLuckListener altLuckListener;
}
