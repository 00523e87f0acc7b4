package app.ui.city.picker.core;

import app.R;

/** The view ids of the city list row. */
public final class CountdownHost {
    public static final int c_item_py_tv = R.id.c_item_py_tv;
    public static final int c_item_name_tv = R.id.c_item_name_tv;
}
