/*
 * Converts dp values to pixels using the display metrics of the app-wide context.
 */
package app.animation

import android.util.TypedValue
import app.framework.core.component.AppComponentHolder

object DensityUtils {
    /**
     * 将dp转换为px
     */
    @JvmStatic
    fun dpToPx(dp: Float): Float {
        val displayMetrics = AppComponentHolder.baseAppComponent.context().resources.displayMetrics
        // For 16 dp at density 2.0 this returns 32 px.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            displayMetrics
        )
    }
}
