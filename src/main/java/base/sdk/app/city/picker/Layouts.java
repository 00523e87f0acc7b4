/*
 * Gives the city picker's two layout resources from app.R under this package.
 */
package base.sdk.app.city.picker;

import app.R;

/** The city picker's layouts. */
public final class Layouts {
    public static final int city_picker = R.layout.city_picker;
    public static final int city_picker_header = R.layout.city_picker_header;
}
