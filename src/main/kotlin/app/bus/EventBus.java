/*
 * One shared bus: post calls listeners on the posting thread in list order; an exception from one
 * skips those after it.
 */
package app.bus;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Hands each posted event to every registered listener. */
public class EventBus {
    private static final EventBus INSTANCE = new EventBus();
    /**
     * Copy-on-write lets a listener register mid-post without breaking the loop; that post misses
     * it.
     */
    public final List<BusListener> listeners = new CopyOnWriteArrayList<>();

    public static EventBus getInstance() {
        return INSTANCE;
    }

    public void register(BusListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void post(BusEvent event) {
        for (BusListener listener : listeners) {
            listener.onEvent(event);
        }
    }
}
