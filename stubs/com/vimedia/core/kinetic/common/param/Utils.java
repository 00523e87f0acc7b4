// Stand-in for the kinetic SDK's utilities (com.vimedia.core.kinetic.common.param.Utils), which can't be had:
// keeps the debug flag that the app sets.
package com.vimedia.core.kinetic.common.param;

public class Utils {
    private static int debug;

    public static void setDB(int value) { debug = value; }

    public static int getDB() { return debug; }
}
