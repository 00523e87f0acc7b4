// Stand-in for the ad SDK's mediation bridge, which can't be had: the load listeners registered by strategy
// name, which the SDK would tell of each load. The stand-in SDK loads nothing, so none is told.
package app.mediation.core.bridge;

import app.api.callback.load.listener.AdLoadListener;
import java.util.HashMap;

public class AdBridge {
    private static final AdBridge INSTANCE = new AdBridge();

    public final HashMap<String, AdLoadListener> listeners = new HashMap<>();

    public static AdBridge getInstance() { return INSTANCE; }
}
