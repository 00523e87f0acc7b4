package core.kit.common.ui.screen.helper

import android.app.Activity
import android.util.DisplayMetrics

/**
 * Screen adaptation: scales an activity's density so that its screen is [DESIGN_WIDTH_DP] dp wide,
 * the width the layouts are designed for.
 */
object ScreenHelper {

    private const val DESIGN_WIDTH_DP = 360f

    @JvmStatic
    fun setup(activity: Activity) {
        val metrics: DisplayMetrics = activity.resources.displayMetrics
        val width = minOf(metrics.widthPixels, metrics.heightPixels)
        if (width <= 0) return
        val density = width / DESIGN_WIDTH_DP
        metrics.scaledDensity = metrics.scaledDensity * density / metrics.density
        metrics.density = density
        metrics.densityDpi = (density * DisplayMetrics.DENSITY_DEFAULT).toInt()
    }
}
