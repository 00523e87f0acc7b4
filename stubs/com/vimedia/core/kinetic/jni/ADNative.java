// Stand-in for the kinetic SDK's native bridge (com.vimedia.core.kinetic.jni.ADNative), which can't be had:
// keeps the debug flag that the app sets; no native library is loaded.
package com.vimedia.core.kinetic.jni;

public class ADNative {
    private static int debug;

    public static void setDebug(int value) { debug = value; }

    public static int getDebug() { return debug; }

    /** The SDK's strategy for a position; the stand-in has no config, so none (""). */
    public static String getStrategyName(String positionName) { return ""; }
}
