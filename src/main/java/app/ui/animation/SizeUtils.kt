package app.ui.animation

import android.content.res.Resources
import app.support.core.util.number.convert.CoroutineUtils

/**
 * 用拼接了[formatArg]的格式串格式化浮点数
 */
fun formatFloat(value: Float, formatArg: Int): String {
    return String.format(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 23) + formatArg + "", value)
}

/**
 * dp转换成px
 */
fun dpToPx(dp: Int): Int {
    return CoroutineUtils.floatToInt(dp * Resources.getSystem().displayMetrics.density)
}

/**
 * px转换成dp
 */
fun pxToDp(px: Float): Int {
    return CoroutineUtils.floatToInt(px / Resources.getSystem().displayMetrics.density)
}
