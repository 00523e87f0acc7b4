/*
 * Converts dp to whole pixels by the screen density, rounding to nearest: 10 dp at density 2.75
 * gives 27.5 + 0.5, cut to 28.
 */
package base.sdk.app.city.picker.util;

import android.content.Context;

public final class DensityUtils {
    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
