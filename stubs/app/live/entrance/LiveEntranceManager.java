// Stand-in for the draw-video content SDK's live entrance: it keeps the listeners; no live entrance comes.
package app.live.entrance;

import java.util.ArrayList;
import java.util.List;

import app.hot.HotBaiduImpl;

public class LiveEntranceManager {
    public static final List<HotBaiduImpl> listeners = new ArrayList<>();

    public static void addListener(HotBaiduImpl listener) {
        listeners.add(listener);
    }
}
