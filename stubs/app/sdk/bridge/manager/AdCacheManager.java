// Stand-in for the ad SDK's native-ad cache, which can't be had: a map of native ad data by ad id.
package app.sdk.bridge.manager;

import com.vimedia.ad.nat.NativeData;
import java.util.HashMap;

public class AdCacheManager {
    public static final AdCacheManager instance = new AdCacheManager();

    public final HashMap<Integer, NativeData> adNativeCache = new HashMap<>();
}
