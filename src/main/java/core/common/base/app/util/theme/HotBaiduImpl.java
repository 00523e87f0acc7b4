package core.common.base.app.util.theme;

import android.content.Context;

import app.R;

/** The theme colour of the city picker's title bar and side index. */
public final class HotBaiduImpl {
    public static int resolveColor(Context context) {
        return R.color.city_primary;
    }
}
