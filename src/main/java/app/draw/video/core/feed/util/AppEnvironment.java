/*
 * Holds the app context, read once from AppContextHolder when the class loads, and checks whether
 * the device has a connected network.
 */
package app.draw.video.core.feed.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.fragment.util.AppContextHolder;

/** The application context of the draw pages and the network check. */
public class AppEnvironment {
    public static final Context appContext = AppContextHolder.INSTANCE.getContext();

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service and no active network both count as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
