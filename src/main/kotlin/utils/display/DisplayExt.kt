package utils.display

import android.content.Context

/** [dp] density-independent pixels in this context's pixels. */
fun Context.dp2px(dp: Int): Float = dp * resources.displayMetrics.density
