package base.sdk.app.city.picker.bean;

/** Posted when the city picker closes. */
public class PickerClosedEvent {
}
