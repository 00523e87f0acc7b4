/*
 * Converts dp to whole pixels with the app's display density.
 */
package app.common.util

import android.content.res.Resources
import app.framework.core.component.AppComponentHolder

object DensityUtils {
    fun dpToPx(dp: Float): Int {
        val resources : Resources = AppComponentHolder.baseAppComponent.context().resources
        val density = resources.displayMetrics.density
        // Adding 0.5 before truncating rounds: 5dp at density 1.5 gives 7.5, then 8.0, so 8.
        return (dp * density + 0.5f).toInt()
    }
}
