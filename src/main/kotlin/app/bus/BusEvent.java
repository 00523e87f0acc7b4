package app.bus;

/** An event of the app's bus. */
public abstract class BusEvent {
    public void post() {
        EventBus.getInstance().post(this);
    }
}
