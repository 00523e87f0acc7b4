/*
 * Forwards a debug message with its throwable to Android's Log.d.
 */
package app.utils;

import android.util.Log;

public class LogUtil {
    public static void d(String tag, String message, Throwable error) {
        Log.d(tag, message, error);
    }
}
