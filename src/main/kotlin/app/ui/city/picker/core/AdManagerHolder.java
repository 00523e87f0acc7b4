package app.ui.city.picker.core;

import app.R;

/** The city list row's layout. */
public final class AdManagerHolder {
    public static final int city_item = R.layout.city_item;
}
