package app.common.kit.core.async.coroutines

import kotlin.math.roundToInt

object CoroutineUtils {
    /** The float rounded to the nearest whole number. */
    @JvmStatic
    fun fromFloat(value: Float): Int = value.roundToInt()
}
