// Stand-in for the ad SDK's init state, which can't be had: the SDK is never initialised here.
package app.sdk.ads.init.state;

public class AdSdkManager {
    public static boolean isInitialized = false;
}
