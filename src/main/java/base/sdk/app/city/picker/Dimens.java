package base.sdk.app.city.picker;

import app.R;

/** The city picker's sizes. */
public final class Dimens {
    public static final int title_bar_height = R.dimen.title_bar_height;
}
