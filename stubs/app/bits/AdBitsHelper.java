// Stand-in for the ad SDK's bit-flag helper, which can't be had: there is nothing to set up.
package app.bits;

public class AdBitsHelper {
    private static final AdBitsHelper INSTANCE = new AdBitsHelper();

    public static AdBitsHelper getInstance() { return INSTANCE; }
}
