package base.sdk.app.city.picker.bean;

/** Posted when the location of the phone is known: the name of its city. */
public class LocationSuccEvent {
    public final String cityName;

    public LocationSuccEvent(String cityName) {
        this.cityName = cityName;
    }
}
