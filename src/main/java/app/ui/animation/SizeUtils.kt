/*
 * Number formatting and dp/px conversion helpers; the conversions use the system display density
 * and round to the nearest int.
 */
package app.ui.animation

import android.content.res.Resources
import kotlin.math.roundToInt

object SizeUtils {

    /**
     * 用拼接了[formatArg]的格式串格式化浮点数
     */
    fun formatFloat(value: Float, formatArg: Int): String {
        // formatArg is appended to a fixed prefix to build the format string.
        return String.format(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 23) + formatArg + "", value)
    }

    /**
     * dp转换成px
     */
    fun dpToPx(dp: Int): Int {
        // At density 2.75, 10 dp gives 27.5, which rounds to 28.
        return (dp * Resources.getSystem().displayMetrics.density).roundToInt()
    }

    /**
     * px转换成dp
     */
    fun pxToDp(px: Float): Int {
        return (px / Resources.getSystem().displayMetrics.density).roundToInt()
    }
}
