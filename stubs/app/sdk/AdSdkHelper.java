// Stand-in for the ad SDK's entry point, which can't be had: there is nothing to set up.
package app.sdk;

public class AdSdkHelper {
    private static final AdSdkHelper INSTANCE = new AdSdkHelper();

    public static AdSdkHelper getInstance() { return INSTANCE; }
}
