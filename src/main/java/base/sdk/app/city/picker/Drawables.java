package base.sdk.app.city.picker;

import app.R;

/** The city picker's drawables. */
public final class Drawables {
    public static final int button_selector = R.drawable.button_selector;
}
