// Stand-in for the ad SDK's native-ad manager, which can't be had: it has no native ad data for any ad.
package app.sdk.bridge.manager;

import com.vimedia.ad.common.ADParam;
import com.vimedia.ad.nat.NativeData;

public class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() { return INSTANCE; }

    public NativeData getNativeData(ADParam param) { return null; }
}
