package app.ui.city.picker.core;

import app.R;

/** The city search list's colours. */
public final class CityColor {
    public static final int black = R.color.black;
}
