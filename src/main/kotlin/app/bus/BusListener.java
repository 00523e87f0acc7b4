/*
 * Gets every event posted to EventBus once it is registered there.
 */
package app.bus;

public interface BusListener {
    void onEvent(BusEvent event);
}
