package core.ui.widget.city.res;

import app.R;

/** The city picker options' drawables. */
public final class Drawables {
    public static final int header_city_bg = R.drawable.header_city_bg;
    public static final int back_normal = R.drawable.back_normal;
}
