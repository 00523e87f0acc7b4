package base.sdk.app.city.picker;

import app.R;

/** The city picker's texts. */
public final class Strings {
    public static final int location_city_lodding = R.string.location_city_lodding;
}
