package core.ui.widget.city.res;

import app.R;

/** The city picker options' colours. */
public final class Colors {
    public static final int black = R.color.black;
}
