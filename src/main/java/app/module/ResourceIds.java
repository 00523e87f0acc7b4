package app.module;

import app.R;

/** The drawables of the sort tabs (cleanup widgets, app manager) that are set from code. */
public final class ResourceIds {
    public static final int cleanup_icon_arrow_down_white = R.drawable.cleanup_icon_arrow_down_white;
    public static final int cleanup_icon_arrow_up_white = R.drawable.cleanup_icon_arrow_up_white;
    public static final int app_manager_pop_up = R.drawable.app_manager_pop_up;
    public static final int app_manager_pop_down = R.drawable.app_manager_pop_down;

    private ResourceIds() {
    }
}
