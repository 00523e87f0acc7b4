package base.sdk.app.city.picker;

import app.R;

/** The city picker's colours. */
public final class Colors {
    public static final int black = R.color.black;
}
